/*
 * Holds values keyed by SorEntityKey. callGetSorEntity returns one of these, and callSearch
 * returns a list of them.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class SorEntityDTO extends BaseDTO<SorEntityKey> {

    private SorEntityDTO(Map<SorEntityKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<SorEntityKey, SorEntityDTO> {
        private Builder() {
            super(SorEntityKey.class, SorEntityDTO::new);
        }
    }
}
