package app.list.adapter;

import app.base.adapter.BaseAdapter2;

import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.MutableTypes;
import com.drakeet.multitype.Types;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The multi-type list adapter the app's lists use: the served MultiTypeAdapter with its item list
 * kept in a public field (callers read {@code adapter.items}) and a way to drop every binder
 * registered for a class before registering new ones.
 */
public class DeviceAdapter extends MultiTypeAdapter {
    public List<Object> items;

    /** Kotlin default-argument constructor: bit 1 = no items, bit 2 = capacity 0, bit 4 = new types. */
    @SuppressWarnings("unchecked")
    public DeviceAdapter(List<?> items, int initialCapacity, Types types, int mask) {
        super(Collections.emptyList(), (mask & 2) != 0 ? 0 : initialCapacity,
                (mask & 4) != 0 || types == null ? new MutableTypes((mask & 2) != 0 ? 0 : initialCapacity, new java.util.ArrayList<>()) : types);
        this.items = (mask & 1) != 0 || items == null ? Collections.emptyList() : (List<Object>) items;
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List<?> items) {
        this.items = (List<Object>) items;
    }

    /** Removes the binders registered for the class, so that a new set can be registered. */
    public final void clearTypes(Class<?> clazz) {
        getTypes().unregister(clazz);
    }

    /** Shows items of the given class with the given row binder. */
    public final <T> void register(KClass<T> itemClass, BaseAdapter2<T, ?> binder) {
        register(JvmClassMappingKt.getJavaClass(itemClass), binder);
    }
}
