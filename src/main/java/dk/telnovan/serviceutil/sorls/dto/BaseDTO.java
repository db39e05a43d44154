/*
 * Stores a DTO's values in an EnumMap keyed by its enum. The map is filled through Builder and
 * read back by key with get. Subclasses give the Builder their key class and their private
 * constructor. build hands the DTO a copy of the map, so later set calls on the same builder leave
 * DTOs that are already built unchanged.
 */
package dk.telnovan.serviceutil.sorls.dto;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The values of a DTO, each read by its key.
 */
public abstract class BaseDTO<K extends Enum<K>> {
    private final Map<K, Object> values;

    protected BaseDTO(Map<K, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(K key) {
        // The cast is unchecked: the caller's expected type decides T, so a wrong type fails with
        // a ClassCastException only where the value is used. A key that was never set reads as
        // null.
        return (T) values.get(key);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + values;
    }

    public static class Builder<K extends Enum<K>, D extends BaseDTO<K>> implements org.apache.commons.lang3.builder.Builder<D> {
        private final Map<K, Object> values;
        private final Function<Map<K, Object>, D> constructor;

        protected Builder(Class<K> keyType, Function<Map<K, Object>, D> constructor) {
            this.values = new EnumMap<K, Object>(keyType);
            this.constructor = constructor;
        }

        public Builder<K, D> set(K key, Object value) {
            // Null values are skipped, so setting a key to null after a non-null value keeps the
            // earlier value.
            if (value != null) {
                values.put(key, value);
            }
            return this;
        }

        @Override
        public D build() {
            return constructor.apply(new EnumMap<K, Object>(values));
        }
    }
}
