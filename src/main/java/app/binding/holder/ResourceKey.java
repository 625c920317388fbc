/*
 * Immutable value object holding an integer id, an optional name and an optional typed value, with
 * equals and hashCode over all three fields. Keys come from the constructor, from copy, or from
 * the Companion factories; the mask-taking constructor and the $default helpers let callers omit
 * arguments, each set bit picking a default.
 */
package app.binding.holder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.builder.TextBuilder;

public final class ResourceKey<T extends java.lang.Object> {
    public static final app.binding.holder.ResourceKey.Companion DEFAULT_KEY =
            new app.binding.holder.ResourceKey.Companion(null);
    public static final int DEFAULT_FLAGS = 0;
    public static final int NO_ID = -1;
    
    private final int id;
    private final T value;

    public final T getValue(){return value;}

    private final java.lang.String name;

    public final java.lang.String getName(){return name;}

    public final int getId(){return id;}

    public ResourceKey(int id, java.lang.String name,
    T value) {
        super();
        this.name = name;
        this.id = id;
        this.value = value;
    }

    // Applies the defaults for the arguments whose bit is set in mask.
    public ResourceKey(int id, java.lang.String name, java.lang.Object value, int mask, DefaultConstructorMarker marker) {
        // Bit 2 clears the name and bit 4 clears the value; bit 1 is not checked here, so the
        // passed id is always kept.
        this(id, (mask & 2) != 0 ? null : name, (T) ((mask & 4) != 0 ? null : value));
    }

    public static ResourceKey copy$default(ResourceKey key, int id, java.lang.String name, java.lang.Object value, int mask, java.lang.Object unusedMarker) {
        // Here a set bit keeps the current field instead of the argument: mask 5 on key (7, "a",
        // v) with arguments 9, "b", w gives (7, "b", v).
        return key.copy((mask & 1) != 0 ? key.id : id, (mask & 2) != 0 ? key.name : name,
                (mask & 4) != 0 ? key.value : value);
    }

    public final int component1() {
        return id;
    }

    public final T component3() {
        return value;
    }
    
    @java.lang.Override
    public boolean equals(
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        ResourceKey key = (ResourceKey) other;
        if (id != key.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, key.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, key.value)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        int result = id * 31;
        java.lang.String currentName = name;
        // Standard 31-multiplier fold over id, name and value, with nulls counting as 0; for id 2
        // and both fields null: 2*31=62, then 62*31=1922.
        int withName = (result + (currentName == null ? 0 : currentName.hashCode())) * 31;
        T currentValue = value;
        return withName + (currentValue != null ? currentValue.hashCode() : 0);
    }

    public final ResourceKey<T> copy(int id, java.lang.String name, T value) {
        return new ResourceKey<>(id, name, value);
    }

    public final java.lang.String component2() {
        return name;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        // Decoded fixed pieces frame the id and name; TextBuilder then appends the value and a
        // closing parenthesis.
        return TextBuilder.appendWithSuffix(new StringBuilder()
                .append(TextDecoder.decode(new byte[]{}, 39)).append(id)
                .append(TextDecoder.decode(new byte[]{}, 83)).append((java.lang.Object) name)
                .append(StringDecoder.decode(new byte[]{}, 109)), value, ')');
    }

    public static final class Companion {
        
        private Companion() {
            super();
        }

        public static ResourceKey create$default(app.binding.holder.ResourceKey.Companion key,int id,String name,int i,Object o){
            // Bit 1 replaces the id with -1, the value of NO_ID, and bit 2 replaces the name with
            // null before delegating to create.
            if((i&1)!=0)id=-1;
            if((i&2)!=0)name=null;
            return key.create(id,name);
        }

        /**
         * Creates a key with the given id and name and no value.
         *
         * @param id Resource id.
         */
        public final <T> ResourceKey<T> create(int id, java.lang.String name) {
            // Mask 4 makes the delegating constructor drop the value, so the key has the given id
            // and name and a null value.
            return new ResourceKey<>(id, name, null, 4, null);
        }

        /**
         * Creates a key carrying a direct value.
         */
        public final <T> ResourceKey<T> createValue(T value) {
            // Id 0 and a fixed decoded name are used, so two such keys are equal exactly when
            // their values are equal.
            return new ResourceKey<>(0, StringDecoder.decode(new byte[]{}, 96), value);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
