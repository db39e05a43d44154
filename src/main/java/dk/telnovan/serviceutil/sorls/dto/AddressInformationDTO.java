/*
 * Holds values keyed by AddressInformationKey. The only way to make one is getBuilder, whose
 * builder hands this class's private constructor to BaseDTO.Builder.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class AddressInformationDTO extends BaseDTO<AddressInformationKey> {

    private AddressInformationDTO(Map<AddressInformationKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<AddressInformationKey, AddressInformationDTO> {
        private Builder() {
            super(AddressInformationKey.class, AddressInformationDTO::new);
        }
    }
}
