/*
 * Holds values keyed by LocalAttributeCollectionKey. The constructor is private, so instances come
 * only from the builder, which passes a copy of its EnumMap on each build.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.Map;

public class LocalAttributeCollectionDTO extends BaseDTO<LocalAttributeCollectionKey> {

    private LocalAttributeCollectionDTO(Map<LocalAttributeCollectionKey, Object> values) {
        super(values);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseDTO.Builder<LocalAttributeCollectionKey, LocalAttributeCollectionDTO> {
        private Builder() {
            super(LocalAttributeCollectionKey.class, LocalAttributeCollectionDTO::new);
        }
    }
}
