package dk.telnovan.msbutil.common;

/**
 * One SLA record per call: started before the call, completed after it.
 */
public interface SLALogFacade {

    void startSLALog(String operation, SLALogInput slaLogInput);

    void completeSLALog();

    void completeSLALogFailure(Exception exception);
}
