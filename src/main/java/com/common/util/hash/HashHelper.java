package com.common.util.hash;

/** Steps of a data-class hashCode for the weather report models. */
public final class HashHelper {
    private HashHelper() {
    }

    /** One step: (acc + value's hash) * multiplier; a null value counts as 0. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
