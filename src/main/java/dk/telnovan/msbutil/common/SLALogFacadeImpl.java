/*
 * Keeps one SLA log item per call: startSLALog creates it from the config, and either completion
 * sets the result to ok or error and stops it. The single logItem field means calls must go start
 * then complete, and one instance tracks only one call at a time.
 */
package dk.telnovan.msbutil.common;

import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.sdsd.nsp.slalog.api.SLALogItem;

/**
 * Writes the SLA record of a call through the NSP SLA log.
 */
public class SLALogFacadeImpl implements SLALogFacade {
    private final SLALogConfig slaLogConfig;
    private SLALogItem logItem;

    public SLALogFacadeImpl(SLALogConfig slaLogConfig) {
        this.slaLogConfig = slaLogConfig;
    }

    @Override
    public void startSLALog(String operation, SLALogInput slaLogInput) {
        // A null SLALogInput gives a null message id instead of failing.
        String messageId = slaLogInput == null ? null : slaLogInput.getMessageId();
        logItem = slaLogConfig.createLogItem(operation, messageId);
    }

    @Override
    public void completeSLALog() {
        logItem.setCallResultOk();
        logItem.stop();
    }

    @Override
    public void completeSLALogFailure(Exception exception) {
        logItem.setCallResultError(exception.getMessage());
        logItem.stop();
    }
}
