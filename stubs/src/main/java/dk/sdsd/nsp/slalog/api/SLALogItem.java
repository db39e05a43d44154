/*
 * Stand-in for the NSP util's SLA log item: one record of one call, written through log4j when stopped.
 */
package dk.sdsd.nsp.slalog.api;

import org.apache.log4j.Logger;

public class SLALogItem {
    private final Logger logger;
    private final String operation;
    private final String messageId;
    private final long start = System.nanoTime();
    private String result = "failed";

    SLALogItem(Logger logger, String operation, String messageId) {
        this.logger = logger;
        this.operation = operation;
        this.messageId = messageId;
    }

    public void setCallResultOk() {
        result = "ok";
    }

    public void setCallResultError(String message) {
        result = "failed: " + message;
    }

    public void stop() {
        long duration = (System.nanoTime() - start) / 1_000_000;
        logger.info("operation=" + operation + " messageId=" + messageId + " duration=" + duration + "ms result=" + result);
    }
}
