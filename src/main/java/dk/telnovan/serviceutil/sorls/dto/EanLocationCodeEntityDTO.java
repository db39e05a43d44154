/*
 * Holds values keyed by EanLocationCodeEntityKey. Its builder drops null values, so any key that
 * was left unset or set to null reads back as null.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class EanLocationCodeEntityDTO extends BaseDTO<EanLocationCodeEntityKey> {

    private EanLocationCodeEntityDTO(Map<EanLocationCodeEntityKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<EanLocationCodeEntityKey, EanLocationCodeEntityDTO> {
        private Builder() {
            super(EanLocationCodeEntityKey.class, EanLocationCodeEntityDTO::new);
        }
    }
}
