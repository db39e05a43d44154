/*
 * Stand-in for the NSP util's SLA log configuration, which no registry here serves:
 * only what SLALogFacadeImpl calls. Its records are written through log4j, to the logger of the given name.
 */
package dk.sdsd.nsp.slalog.api;

import org.apache.log4j.Logger;

public class SLALogConfig {
    private final Logger logger;

    public SLALogConfig(String loggerName) {
        this.logger = Logger.getLogger(loggerName);
    }

    public SLALogItem createLogItem(String operation, String messageId) {
        return new SLALogItem(logger, operation, messageId);
    }
}
