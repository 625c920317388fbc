/*
 * Builds a debug screen that lists read-only status rows and one toggle switch. createBinding
 * inflates DebugBinding, stores it, then runs setupView, which hides guardView and ties
 * debugSwitch to the flag in SettingsStore. loadItems returns ten StringRow items; each row fills
 * its subtitle lazily, because computeSubtitle goes through invoke, which calls resolve with the
 * current RemoteConfig config and null settings. The rows read shared global state: SessionState's
 * tag, online score config and device info, the server time from ListObserver, and the rule config
 * held by AdLoadManager. The binding must be set by createBinding before getBinding or
 * getRecyclerView is used, or they throw.
 */
package app.debug.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.strings.codec.StringDecoder;

import app.lifecycle.AppHolder;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.JsonUtils;
import app.feature.data.info.AppInfo;
import app.net.signing.ScoreConfig;
import app.net.signing.KeyScorePair;
import app.feature.settings.session.state.SessionState;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.IL1LLLii.ILllllliILi.ILlI1I1Ill1IL.AdLoadManager;
import app.core.module.remote.config.RemoteConfig2;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RuleConfig;
import com.app.ads.config.remote.model.AppSettings;
import app.platform.shared.core.databinding.DebugBinding;
import app.core.module.feature.format.ItemListFragment2;
import com.app.feature.main.settings.SettingsStore;
import app.config.core.resources.ResourceReader;
import app.util.text.codec.impl.TextDecoder;
import app.core.data.time.sync.ListObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebugFragment extends ItemListFragment2 {
    /**
     * Stays null until createBinding calls setBinding, and getBinding throws while it is null.
     */
    public DebugBinding binding;
    public static final Companion companion = new Companion(null);

    /**
     * Compares server time in milliseconds with the session tag, which is treated as seconds and
     * multiplied by 1000.
     */
    public static final class LastSyncRow extends StringRow {
        public LastSyncRow() {
            super(StringDecoder.decode(new byte[]{}, 240));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            long l = ListObserver.getInstance().getServerTime()
                    - SessionState.getTag() * 1000;
            String s;
            // A gap of zero or more means the tag time has been reached, so a fixed label is
            // shown. Example: server time 1_000_000 ms and tag 900 give 1_000_000 - 900_000 =
            // 100_000, which takes this branch.
            if (l >= 0L) {
                s = StringDecoder.decode(new byte[]{}, 101);
            } else {
                // 未过期时显示到期的具体时间
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 196));
                // A negative gap is the time left. Example: tag 1100 against 1_000_000 ms gives
                // -100_000, so 100_000 ms is left.
                long abs = Math.abs(l);
                // The time left is added to the device clock, not the server clock, so the date
                // shown depends on the device time.
                long l1 = System.currentTimeMillis() + abs;
                s = String.valueOf(format.format(new Long(l1)));
            }
            return s;
        }
    }

    public static final class TagRow extends StringRow {
        public TagRow() {
            super(StringDecoder.decode(new byte[]{}, 104));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            // Appending an empty string turns the numeric tag into its decimal text.
            return SessionState.getTag() + "";
        }
    }

    public static final class SummaryRow extends StringRow {
        public SummaryRow() {
            super(StringDecoder.decode(new byte[]{}, 147));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            return AppInfo.getSummary();
        }
    }

    public static final class FlagRow extends StringRow {
        public FlagRow() {
            super(TextDecoder.decode(new byte[]{}, 79));
        }
        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            ScoreConfig scoreConfig = SessionState.getHasOnlineCfg();
            // A missing score config reports "false", the same as a config whose user is not
            // white.
            boolean isWhiteUser = scoreConfig != null && scoreConfig.isWhiteUser();
            return String.valueOf(isWhiteUser);
        }
    }

    public static final class DeviceRow extends StringRow {
        public DeviceRow() {
            super(TextDecoder.decode(new byte[]{}, 211));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            Object result = SessionState.getDeviceInfo();
            // String.valueOf turns a null device info into the text "null" instead of throwing.
            String output = String.valueOf(result);
            return output;
        }
    }

    public static final class HostRow extends StringRow {
        public HostRow() {
            super(StringDecoder.decode(new byte[]{}, 88));
        }
        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            RuleConfig ruleConfig = AdLoadManager.getInstance().getRuleConfig();
            String flag = ruleConfig == null ? null : ruleConfig.getEnable();
            // Picks one of two labels by exact string equality on the rule config's enable value,
            // then appends a fixed suffix to either label with stringPlus.
            return Intrinsics.stringPlus(Intrinsics.areEqual(flag, TextDecoder.decode(new byte[]{}, 39))
                    ? TextDecoder.decode(new byte[]{}, 40)
                    : TextDecoder.decode(new byte[]{}, 85),
                    StringDecoder.decode(new byte[]{}, 96));
        }
    }

    public static final class ConnectionRow extends StringRow {
        public ConnectionRow() {
            super(StringDecoder.decode(new byte[]{}, 62));
        }
        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            RuleConfig res = AdLoadManager.getInstance().getRuleConfig();
            String flagEnable = res == null ? null : res.getEnable();
            // Any non-null enable value gives the same fixed label, whatever its content.
            if (flagEnable != null) {
                return TextDecoder.decode(new byte[]{}, 249);
            }else{
                // Only when there is no rule config, or it has no enable value, does the row read
                // an integer resource from the application.
                int flagInt = ResourceReader.INSTANCE.getIntResource(AppHolder.instance.getApplication(), TextDecoder.decode(new byte[]{}, 118));
                // A resource value of 0 gives one label, and any other value gives the second
                // label.
                return flagInt==0 ? StringDecoder.decode(new byte[]{}, 84) : TextDecoder.decode(new byte[]{}, 183);
            }
        }
    }

    public static final class EcoConfig extends StringRow {
        public EcoConfig() {
            super(StringDecoder.decode(new byte[]{}, 82));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            JsonUtils jsonHelper = JsonUtils.INSTANCE;
            ScoreConfig scoreConfig = SessionState.getHasOnlineCfg();
            // Starts with an empty string, so a missing config or a missing list is serialized as
            // JSON text for "" and not as an empty array.
            Object o = "";
            if (scoreConfig != null) {
                List<KeyScorePair> list = scoreConfig.getDangerList();
                if (list != null) {
                    o = list;
                }
            }
            // A present danger list is serialized to JSON as a whole.
            return String.valueOf(jsonHelper.toJson(o));
        }
    }

    public static final class MCfgInfo extends StringRow {
        public MCfgInfo() {
            super(StringDecoder.decode(new byte[]{}, 191));
        }

        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            JsonUtils jsonHelper = JsonUtils.INSTANCE;
            RuleConfig ruleConfig = AdLoadManager.getInstance().getRuleConfig();
            // Same fallback as EcoConfig: with no rule config or no rule-out list, an empty string
            // is serialized in place of a list.
            Object o = "";
            if (ruleConfig != null) {
                List<String> list = ruleConfig.getRuleOutList();
                if (list != null) {
                    o = list;
                }
            }
            return String.valueOf(jsonHelper.toJson(o));
        }
    }

    public static final class ExpiryRow extends StringRow {
        public ExpiryRow() {
            super(StringDecoder.decode(new byte[]{}, 252));
        }
        @Override
        public Object resolve(@NonNull RemoteConfig2 config, @Nullable AppSettings settings, @NonNull Continuation<? super CharSequence> $completion) {
            long delayResult = ListObserver.getInstance().getServerTime();
            // Converts the server time from milliseconds to whole seconds so it can be compared
            // with the tag in seconds. Example: 1_700_999 ms becomes 1_700 s.
            delayResult = TimeUnit.MILLISECONDS.toSeconds(delayResult);
            // 当前时间（秒）是否已到达过期时间
            delayResult = delayResult >= SessionState.getTag() ? 1 : 0;
            return (delayResult != 0) ? TextDecoder.decode(new byte[]{}, 72) : TextDecoder.decode(new byte[]{}, 47);
        }
    }

    /**
     * F is the type of the settings that extract pulls from a config. Subclasses supply resolve
     * and extract.
     */
    public abstract static class ActionResult<F> extends LazyItem {
        public abstract Object resolve(@NonNull RemoteConfig2 config, @Nullable F settings, @NonNull Continuation<? super CharSequence> $completion);
        
        public abstract F extract(@NonNull RemoteConfig2 config);

        public ActionResult(@NonNull CharSequence title) {
            super(title);
            // super must run first in Java, so the null check on title comes after it and throws
            // if title is null.
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 220));
        }

        @Override
        public Object computeSubtitle(@NonNull Continuation<? super CharSequence> $completion) {
            // Every subtitle goes through invoke, so resolve always gets null settings on this
            // path and must handle that.
            return invoke(this, $completion);
        }

        // 使用当前远程配置解析，不预先提供 settings
        public static Object invoke(ActionResult actionResult, Continuation b) {
            return actionResult.resolve(RemoteConfig.instance.getConfig(), null, b);
        }
    }

    /**
     * Sets the settings type to AppSettings. All ten rows shown here extend this class.
     */
    public abstract static class StringRow extends ActionResult<AppSettings> {
        public StringRow(@NonNull CharSequence title) {
            super(title);
            Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 74));
        }

        @Override
        @NonNull
        public AppSettings extract(@NonNull RemoteConfig2 config) {
            Intrinsics.checkNotNullParameter(config, TextDecoder.decode(new byte[]{}, 243));
            // Gives the extra config from the remote config, after a null check on config.
            return config.getExtraConfig();
        }
    }

    @NonNull
    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView rv = getBinding().recyclerView;
        // Throws if the binding has no recyclerView, instead of handing a null view to the list
        // base class.
        Intrinsics.checkNotNullExpressionValue(rv, StringDecoder.decode(new byte[]{}, 108));
        return rv;
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 53));
        // Passing false to inflate leaves attaching the view to the container for the fragment
        // machinery to do.
        DebugBinding inflate = DebugBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(new byte[]{}, 93));
        // setBinding must come before setupView, because setupView reads getBinding.
        setBinding(inflate);
        setupView();
        return getBinding();
    }

    @Override
    public Object loadItems(Continuation<? super ArrayList<Item>> b) {
        // 2 is only the starting capacity; the list grows to hold all ten rows. The order of the
        // attachItem calls sets the display order.
        ArrayList<Item> list = new ArrayList<>(2);
        attachItem(list, new DebugFragment.ExpiryRow());
        attachItem(list, new DebugFragment.SummaryRow());
        attachItem(list, new DebugFragment.ConnectionRow());
        attachItem(list, new DebugFragment.FlagRow());
        attachItem(list, new DebugFragment.HostRow());
        attachItem(list, new DebugFragment.DeviceRow());
        attachItem(list, new DebugFragment.TagRow());
        attachItem(list, new LastSyncRow());
        attachItem(list, new EcoConfig());
        attachItem(list, new MCfgInfo());
        return list;
    }

    @Override
    public void onCleared() {}

    public final void setupView() {
        View view = getBinding().guardView;
        Intrinsics.checkNotNullExpressionValue(view, TextDecoder.decode(new byte[]{}, 113));
        // 8 is View.GONE, so guardView is hidden and takes no layout space.
        view.setVisibility(8);
        // The saved flag is set before the listener is attached, so showing the first state does
        // not write the flag back.
        getBinding().debugSwitch.setChecked(SettingsStore.isFlag());
        getBinding().debugSwitch.setOnCheckedChangeListener((view1, z) -> DebugFragment.onSwitchChanged(view1, z));
    }

    private static final void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        // Saves each user toggle at once as the new flag value.
        SettingsStore.setFlag(b);
    }

    public final DebugBinding getBinding() {
        DebugBinding debugBinding = this.binding;
        if (debugBinding == null) {
            // This call throws the Kotlin uninitialized-property exception. The throw null after
            // it is never reached; it only lets the method end on this path without a return.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 177));
            throw null;
        }
        return debugBinding;
    }

    public final void setBinding(DebugBinding debugBinding) {
        // Rejects a null binding, so once set, the field never goes back to null through this
        // setter.
        Intrinsics.checkNotNullParameter(debugBinding, StringDecoder.decode(new byte[]{}, 222));
        this.binding = debugBinding;
    }

    public static final DebugFragment newInstance() {
        // Static entry point that hands the work to the single Companion instance.
        return companion.newInstance();
    }

    public static final class Companion {
        private Companion() {}
        @NonNull
        public DebugFragment newInstance() {
            // Sets an empty Bundle as the arguments, so the new fragment always has non-null
            // arguments even with no values in them.
            Bundle EventBuilder = new Bundle();
            DebugFragment s = new DebugFragment();
            s.setArguments(EventBuilder);
            return s;
        }

        /**
         * Takes the marker argument only to reach the private constructor. The static companion
         * field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
