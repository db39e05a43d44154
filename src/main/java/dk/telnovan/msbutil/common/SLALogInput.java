package dk.telnovan.msbutil.common;

/**
 * What the caller gives to the SLA record of a call.
 */
public class SLALogInput {
    private final String messageId;

    public SLALogInput(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
