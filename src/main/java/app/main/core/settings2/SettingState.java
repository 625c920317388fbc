/*
 * Immutable value holding a setting's key, numeric id, enabled flag and a ValueConsumer of Boolean
 * callbacks. The constructor and copy reject a null key or listeners. copySettingsDefault builds a
 * modified copy by filling masked arguments from an existing state. equals, hashCode and the
 * componentN accessors cover all four fields in constructor order.
 */
package app.main.core.settings2;

import app.util.text.codec.impl.TextDecoder;
import core.remote.sync.model.ValueConsumer;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置状态
 */
public final class SettingState {

    private final String key;
    private final long id;
    private final boolean enabled;
    private final ValueConsumer<Callback2<Boolean>> listeners;

    public SettingState(String key, long id, boolean enabled, ValueConsumer<Callback2<Boolean>> listeners) {
        // Intrinsics.checkNotNullParameter throws when key or listeners is null, so each instance
        // has both non-null, which hashCode relies on.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 118));
        Intrinsics.checkNotNullParameter(listeners, TextDecoder.decode(new byte[]{}, 5));
        this.key = key;
        this.id = id;
        this.enabled = enabled;
        this.listeners = listeners;
    }

    public String getKey() { return key; }
    public long getId() { return id; }
    public boolean isEnabled() { return enabled; }
    public ValueConsumer<Callback2<Boolean>> getListeners() { return listeners; }
    // -------- copy --------

    public static SettingState copySettingsDefault(
            SettingState state, String key, long id, boolean enabled, ValueConsumer listeners,
            int mask, Object obj) {
        // Each set mask bit replaces an argument with the state's own value: 1 key, 2 id, 4
        // enabled, 8 listeners. For example, mask 13 (1+4+8) keeps key, enabled and listeners and
        // takes only the passed id.
        if ((mask & 1) != 0) {
            key = state.key;
        }
        if ((mask & 2) != 0) {
            id = state.id;
        }
        if ((mask & 4) != 0) {
            enabled = state.enabled;
        }
        if ((mask & 8) != 0) {
            listeners = state.listeners;
        }
        // copy repeats the null checks, so a null key or listeners passed with its bit clear
        // throws here.
        return state.copy(key, id, enabled, listeners);
    }

    /**
     * 复制
     */

    public final SettingState copy(String key, long id, boolean enabled, ValueConsumer<Callback2<Boolean>> listeners) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 46));
        Intrinsics.checkNotNullParameter(listeners, StringDecoder.decode(new byte[]{}, 149));
        return new SettingState(key, id, enabled, listeners);
    }

    // -------- 访问器 --------

    public final String component1() {
        return this.key;
    }

    public final boolean component3() {
        return this.enabled;
    }

    public final long component2() {
        return this.id;
    }

    // -------- equals / hashCode / toString --------

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingState)) {
            return false;
        }


        if (!Intrinsics.areEqual(this.key, ((SettingState) obj).component1())) {
            return false;
        }
        if (this.id != ((SettingState) obj).component2()) {
            return false;
        }

        if (this.enabled != ((SettingState) obj).component3()) {
            return false;
        }
        // Two states are equal only when key, id, enabled and listeners all match.
        return Intrinsics.areEqual(this.listeners, ((SettingState) obj).component4());
    }

    @Override
    public int hashCode() {
        // Computes ((id hash + key hash * 31) * 31 + (enabled ? 1 : 0)) * 31 + listeners hash;
        // equal states give equal hashes because the same four fields feed both methods.
        return ((((Long.hashCode(this.id) + (this.key.hashCode() * 31)) * 31) + (this.enabled ? 1 : 0)) * 31) + this.listeners.hashCode();
    }

    public final ValueConsumer<Callback2<Boolean>> component4() {
        return this.listeners;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 175) + this.key + StringDecoder.decode(new byte[]{}, 5) + this.id
                + TextDecoder.decode(new byte[]{}, 232) + this.enabled
                + TextDecoder.decode(new byte[]{}, 166) + this.listeners + ")";
    }
}
