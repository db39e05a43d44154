/*
 * Holds values keyed by VirtualAddressInformationKey. Values are stored as Object, so a value read
 * through get is cast to whatever type the caller assigns it to.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class VirtualAddressInformationDTO extends BaseDTO<VirtualAddressInformationKey> {

    private VirtualAddressInformationDTO(Map<VirtualAddressInformationKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<VirtualAddressInformationKey, VirtualAddressInformationDTO> {
        private Builder() {
            super(VirtualAddressInformationKey.class, VirtualAddressInformationDTO::new);
        }
    }
}
