/*
 * Shows an info screen as a list fragment: it inflates an InfoFragmentBinding, ties its switch to
 * a flag in SettingsStore, and supplies three list rows in this order: an id row, a title row and
 * a date row. Each row computes its subtitle from the remote config profile:
 * BaseItem.computeSubtitle checks the profile and the value pulled from it, and only when both are
 * present does it ask the row's renderValue for the text. The binding must be set by createBinding
 * before getRecyclerView, setupSwitch or getBinding2 is used.
 */
package app.client.android.core.info;

import app.feature.recents.core.DeviceIdentityManager;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.AppSettings;
import app.client.android.core.databinding.InfoFragmentBinding;
import com.app.feature.main.settings.SettingsStore;
import app.util.text.codec.bytes.ByteDecoder;
import app.core.module.feature.format.ItemListFragment2;
import app.data.store.model.record.source.RecordSource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.strings.codec.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class AppComponentHolder extends ItemListFragment2 {
    public static final AppComponentHolder.Companion Companion = new AppComponentHolder.Companion(null);
    public InfoFragmentBinding binding;

    /**
     * Writes the new checked state straight to SettingsStore, so the stored flag follows every
     * toggle.
     */
    private static final void onSwitchToggled(CompoundButton button, boolean checked) {
        SettingsStore.INSTANCE.setFlag(checked);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Requires createBinding to have run first; otherwise getBinding2 throws.
        RecyclerView recycler = getBinding2().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recycler, ByteDecoder.decode(new byte[]{}, 214));
        return recycler;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater,
            ViewGroup par) {
        Intrinsics.checkNotNullParameter(inflater, ByteDecoder.decode(new byte[]{}, 100));
        InfoFragmentBinding b =
                InfoFragmentBinding.inflate(inflater, par, false);
        Intrinsics.checkNotNullExpressionValue(b, StringDecoder.decode(new byte[]{}, 193));
        // The binding is stored before setupSwitch runs, because setupSwitch reads it through
        // getBinding2.
        this.setBinding(b);
        setupSwitch();
        return getBinding2();
    }

    @Override
    public Object loadItems(Continuation<? super ArrayList<ItemListFragment2.Item>> continuation) {
        // The capacity of 2 is only a starting size; the list grows to hold all three rows.
        ArrayList<ItemListFragment2.Item> entries = new ArrayList<>(2);
        AppComponentHolder.IdItem idItem = new AppComponentHolder.IdItem();
        this.attachItem(entries, idItem);

        AppComponentHolder.TitleItem titleItem = new AppComponentHolder.TitleItem();
        this.attachItem(entries, titleItem);

        AppComponentHolder.DateItem dateItem = new AppComponentHolder.DateItem();
        this.attachItem(entries, dateItem);

        return entries;
    }

    /**
     * Sets the switch from the stored flag before attaching the listener, so this initial
     * setChecked does not trigger a write back to SettingsStore.
     */
    public final void setupSwitch() {
        getBinding2().flagSwitch.setChecked(SettingsStore.INSTANCE.isFlag());
        getBinding2().flagSwitch.setOnCheckedChangeListener((btn, checked) ->
            onSwitchToggled(btn, checked)
        );
    }

    /**
     * Kotlin-style lateinit access: a null binding raises an uninitialized-property exception
     * instead of returning null.
     */
    public final InfoFragmentBinding getBinding2() {

        InfoFragmentBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteDecoder.decode(new byte[]{}, 26));
            throw null;
        }

        return current;
    }

    public final void setBinding(InfoFragmentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(new byte[]{}, 15));
        this.binding = binding;
    }

    /**
     * Holds no resources of its own, so there is nothing to release here.
     */
    @Override
    public void onCleared() {
    }

    /**
     * Returns a fresh fragment with an empty argument Bundle.
     */
    public static final AppComponentHolder newInstance() {
        return Companion.create();
    }

    /**
     * Row whose subtitle is the latest RecordSource timestamp formatted as a date. It runs only
     * after computeSubtitle has found a profile and its extra config, although the formatting uses
     * neither.
     */
    public static final class DateItem extends AppComponentHolder.ValueItem {
        public final String formatDate(long millis) {
            // A new SimpleDateFormat is built on each call, using the default time zone and
            // locale.
            String dateStr = (new SimpleDateFormat(ByteDecoder.decode(new byte[]{}, 231))).format(new Date(millis));
            Intrinsics.checkNotNullExpressionValue(dateStr, ByteDecoder.decode(new byte[]{}, 48));
            return dateStr;
        }

        @Override
        public Object renderValue(RemoteConfig2 profile,
                AppSettings modal,
                Continuation<? super CharSequence> continuation) {
            return formatDate(RecordSource.getInstance().getLatest());
        }

        public DateItem() {
            super(StringDecoder.decode(new byte[]{}, 141));
        }
    }

    public static final class TitleItem extends AppComponentHolder.ValueItem {
        @Override
        public Object renderValue(RemoteConfig2 profile,
                AppSettings modal, Continuation<? super CharSequence> continuation) {
            // Row text is the label from the extra config with a fixed suffix appended.
            return Intrinsics.stringPlus(modal.getLabel(),
                    ByteDecoder.decode(new byte[]{}, 225));
        }

        public TitleItem() {
            super(ByteDecoder.decode(new byte[]{}, 177));
        }
    }

    public static final class IdItem extends AppComponentHolder.ValueItem {
        @Override
        public Object renderValue(RemoteConfig2 profile,
                AppSettings modal,
                Continuation<? super CharSequence> continuation) {
            // Device id row; like the date row, it ignores the profile and settings passed in.
            return String.valueOf(DeviceIdentityManager.INSTANCE.getDeviceId());
        }

        public IdItem() {
            super(StringDecoder.decode(new byte[]{}, 158));
        }
    }

    /**
     * Generic row where F is the part of the profile that a subclass renders.
     */
    public abstract static class BaseItem<F> extends ItemListFragment2.LazyItem {
        public abstract Object renderValue(RemoteConfig2 profile,
                F modal,
                Continuation<? super CharSequence> continuation);

        public abstract F extractValue(RemoteConfig2 profile);

        @Override
        public Object computeSubtitle(Continuation<? super CharSequence> continuation) {
            RemoteConfig2 profile = RemoteConfig.instance.getProfile();
            if (profile == null) {
                return ByteDecoder.decode(new byte[]{}, 147);
            } else {
                F modal = this.extractValue(profile);
                if (modal == null) {
                    return StringDecoder.decode(new byte[]{}, 2);
                } else {
                    // The continuation is passed through, so renderValue's result, which may be a
                    // suspension marker, is returned unchanged.
                    Object title = this.renderValue(profile, modal, continuation);
                    return title;
                }
            }
        }

        public BaseItem(CharSequence title) {
            super(title);
            Intrinsics.checkNotNullParameter(title,
                    ByteDecoder.decode(new byte[]{}, 131));

        }
    }

    /**
     * Binds F to AppSettings, taken from the profile's extra config.
     */
    public abstract static class ValueItem extends BaseItem<AppSettings> {
        @Override
        public AppSettings extractValue(RemoteConfig2 profile) {
            Intrinsics.checkNotNullParameter(profile,
                    ByteDecoder.decode(new byte[]{}, 99));
            return profile.getExtraConfig();
        }

        public ValueItem(CharSequence title) {
            super(title);
            Intrinsics.checkNotNullParameter(title, ByteDecoder.decode(new byte[]{}, 74));
        }
    }

    public static final class Companion {
        public final AppComponentHolder create() {
            Bundle bundle = new Bundle();
            AppComponentHolder fragment = new AppComponentHolder();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Lets code that passes a DefaultConstructorMarker reach the private constructor; the
         * marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
