/*
 * Holds values keyed by SystemSupplierKey. The builder skips null values, and toString prints the
 * class name followed by the values that were set.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class SystemSupplierDTO extends BaseDTO<SystemSupplierKey> {

    private SystemSupplierDTO(Map<SystemSupplierKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<SystemSupplierKey, SystemSupplierDTO> {
        private Builder() {
            super(SystemSupplierKey.class, SystemSupplierDTO::new);
        }
    }
}
