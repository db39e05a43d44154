/*
 * Abstract base for SOAP services that holds a liveness tracker and an SLA log configuration for
 * subclasses. Subclasses report outcomes through setIsAliveStatus, isAlive answers from that same
 * tracker, and createSLALogFacade builds log facades from the stored configuration.
 */
package dk.telnovan.serviceutil.impl;

import dk.telnovan.msbutil.common.IsAlive;
import dk.telnovan.msbutil.common.SLALogFacade;
import dk.telnovan.msbutil.common.SLALogFacadeImpl;
import dk.telnovan.serviceutil.IsAliveFacade;
import dk.sdsd.nsp.slalog.api.SLALogConfig;

/**
 * Abstract baseclass for soap services
 */
public abstract class BaseServiceImpl implements IsAliveFacade {
    private SLALogConfig slaLogConfig;
    private IsAlive isAlive;

    /**
     * The fail threshold goes only to the IsAlive tracker, and the configuration is kept for later
     * facades.
     */
    public BaseServiceImpl(SLALogConfig slaLogConfig, int failThreshold) {
        this.isAlive = new IsAlive(failThreshold);
        this.slaLogConfig = slaLogConfig;
    }

    @Override
    public boolean isAlive() {
        return isAlive.isAlive();
    }

    /**
     * Insert whether service is alive or not
     * @param status
     */
    protected void setIsAliveStatus(boolean status) {
        isAlive.addStatus(status);
    }

    /**
     * Returns a new facade on each call, and every facade shares the one configuration given to
     * the constructor.
     */
    protected SLALogFacade createSLALogFacade() {
        return new SLALogFacadeImpl(slaLogConfig);
    }
}
