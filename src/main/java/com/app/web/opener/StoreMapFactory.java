/*
 * A Kotlin zero-argument function whose invoke returns a new, empty LinkedHashMap, which keeps
 * insertion order. AdConfigSource hands INSTANCE to its Lazy, which builds the store map on first
 * access.
 */
package com.app.web.opener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the map backing AdConfigSource's store
public final class StoreMapFactory extends Lambda<Map<String, Object>>
        implements Function0<Map<String, Object>> {
    public static final StoreMapFactory INSTANCE = new StoreMapFactory();

    public StoreMapFactory() {

        // An arity of 0 matches Function0.
        super(0);
    }

    @Override
    public final Map<String, Object> invoke() {
        return new LinkedHashMap<>();
    }


}
