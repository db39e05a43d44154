/*
 * Holds values keyed by AddressPostalKey. It is built only through getBuilder, whose builder
 * passes the private constructor to BaseDTO.Builder.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class AddressPostalDTO extends BaseDTO<AddressPostalKey> {

    private AddressPostalDTO(Map<AddressPostalKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<AddressPostalKey, AddressPostalDTO> {
        private Builder() {
            super(AddressPostalKey.class, AddressPostalDTO::new);
        }
    }
}
