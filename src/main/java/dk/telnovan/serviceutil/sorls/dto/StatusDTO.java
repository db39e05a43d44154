/*
 * Status part of every SorlsOutput, holding values keyed by StatusKey. A key that was never set
 * reads as null from get.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class StatusDTO extends BaseDTO<StatusKey> {

    private StatusDTO(Map<StatusKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<StatusKey, StatusDTO> {
        private Builder() {
            super(StatusKey.class, StatusDTO::new);
        }
    }
}
