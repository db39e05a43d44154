/*
 * Holds values keyed by CommunicationSupplierKey. Values are stored as Object, so it is the type
 * the caller expects from get that decides how each value is cast.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class CommunicationSupplierDTO extends BaseDTO<CommunicationSupplierKey> {

    private CommunicationSupplierDTO(Map<CommunicationSupplierKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<CommunicationSupplierKey, CommunicationSupplierDTO> {
        private Builder() {
            super(CommunicationSupplierKey.class, CommunicationSupplierDTO::new);
        }
    }
}
