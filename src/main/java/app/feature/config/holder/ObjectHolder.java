/*
 * Abstract base that stores one untyped value through final accessors, leaving subclasses to bind
 * a Descriptor and to create a Fragment for a ConfigEntry.
 */
package app.feature.config.holder;

import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;

import androidx.fragment.app.Fragment;

public abstract class ObjectHolder {
    private Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }

    public abstract void bind(Descriptor descriptor);

    public abstract Fragment createBinding(ConfigEntry configEntry);
}
