package app.feature.config.holder;

import app.core.bridge.model.ConfigEntry;
import app.core.bridge.model.Descriptor;

import iiLiliLlI.iIiIli1IL.IL1LLLii.Ili1L11LI_2;

public abstract class ObjectHolder {
    private Object value;

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }

    public abstract void bind(Descriptor descriptor);

    public abstract Ili1L11LI_2 createBinding(ConfigEntry configEntry);
}
