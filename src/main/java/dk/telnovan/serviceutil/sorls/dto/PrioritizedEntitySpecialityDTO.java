/*
 * Holds values keyed by PrioritizedEntitySpecialityKey. getBuilder gives a new builder on each
 * call, and build copies the values, so building repeatedly yields independent DTOs.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class PrioritizedEntitySpecialityDTO extends BaseDTO<PrioritizedEntitySpecialityKey> {

    private PrioritizedEntitySpecialityDTO(Map<PrioritizedEntitySpecialityKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<PrioritizedEntitySpecialityKey, PrioritizedEntitySpecialityDTO> {
        private Builder() {
            super(PrioritizedEntitySpecialityKey.class, PrioritizedEntitySpecialityDTO::new);
        }
    }
}
