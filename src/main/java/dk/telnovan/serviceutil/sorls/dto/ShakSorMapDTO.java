/*
 * Holds values keyed by ShakSorMapKey. ShakSorMapOutput returns a list of these, and
 * SorShakMapOutput returns a single one.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class ShakSorMapDTO extends BaseDTO<ShakSorMapKey> {

    private ShakSorMapDTO(Map<ShakSorMapKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<ShakSorMapKey, ShakSorMapDTO> {
        private Builder() {
            super(ShakSorMapKey.class, ShakSorMapDTO::new);
        }
    }
}
