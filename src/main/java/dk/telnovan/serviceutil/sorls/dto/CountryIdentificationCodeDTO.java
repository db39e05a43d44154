/*
 * Holds values keyed by CountryIdentificationCodeKey. getBuilder returns a fresh builder on each
 * call, so DTOs built separately share no map, and one builder can build many times.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class CountryIdentificationCodeDTO extends BaseDTO<CountryIdentificationCodeKey> {

    private CountryIdentificationCodeDTO(Map<CountryIdentificationCodeKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<CountryIdentificationCodeKey, CountryIdentificationCodeDTO> {
        private Builder() {
            super(CountryIdentificationCodeKey.class, CountryIdentificationCodeDTO::new);
        }
    }
}
