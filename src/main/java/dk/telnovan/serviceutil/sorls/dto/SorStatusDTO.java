/*
 * Holds values keyed by SorStatusKey. Only getBuilder can create one, because the constructor is
 * private.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class SorStatusDTO extends BaseDTO<SorStatusKey> {

    private SorStatusDTO(Map<SorStatusKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<SorStatusKey, SorStatusDTO> {
        private Builder() {
            super(SorStatusKey.class, SorStatusDTO::new);
        }
    }
}
