/*
 * Gives callers one shared ResultSource, reached through getInstance(), whose methods check
 * arguments and hand the call to the object returned by the inherited get(). The instance comes
 * from a kotlin Lazy built with DelegatingConfigFactory, and the companion reads it through
 * getValue(). fetchRemote and observeItems also send a log event before forwarding.
 */
package app.sdk.core.feature.config;

import core.remote.sync.model.Tagged;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.base.LazyValue;
import app.core.sdk.feed.source.model.Item;
import app.core.sdk.feed.source.model.StringPair;
import app.core.lib.log.settings.impl.AppSettings;
import app.core.base.diagnostics.logging.LogWriter;
import app.util.text.codec.impl.TextDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import java.util.List;

// Forwards every call to the ResultSource created by create().
public final class DelegatingConfig
extends LazyValue<ResultSource>
implements ResultSource {
    /**
     * Companion that reads the singleton; its constructor takes an ignored
     * DefaultConstructorMarker, so null is passed.
     */
    public static final DelegatingConfigCompanion Companion = new DelegatingConfigCompanion(null);
    /**
     * Built at class initialization from the shared factory; by the Lazy contract, getValue()
     * gives back the same DelegatingConfig on every read once it exists.
     */
    private static final Lazy<DelegatingConfig> lazyInstance = LazyFactory.lazy(DelegatingConfigFactory.instance);
    /**
     * Computed by TextDecoder at class initialization, so it is a runtime value and not a
     * compile-time constant that callers could inline.
     */
    public static final String NAME = TextDecoder.decode(new byte[]{}, 216);

    /**
     * Private so only the marker constructor below, used by DelegatingConfigFactory, creates
     * instances.
     */
    private DelegatingConfig() {
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    @Override
    public boolean isReady() {
        // Nothing is cached here, so each answer reflects the delegate's state at the moment of
        // the call.
        return this.get().isReady();
    }

    @Override
    public boolean isPaused() {
        return this.get().isPaused();
    }

    @Override
    public void observeReady(ValueConsumer<Boolean> valueConsumer) {
        // Null arguments are rejected before get() is reached, so a bad call fails without
        // touching the delegate; the other forwarding methods follow the same order.
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 188));
        this.get().observeReady(valueConsumer);
    }

    @Override
    public ResultSource create() {
        // Returns a new TokenCodec on every call; the forwarding methods never call this directly
        // and reach the delegate only through get().
        return new TokenCodec();
    }

    @Override
    public Fragment loadItem(int index, String key) {
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 0));
        return this.get().loadItem(index, key);
    }

    @Override
    public boolean isLoaded() {
        return this.get().isLoaded();
    }

    @Override
    public Fragment fetchRemote(String first, String second) {
        Intrinsics.checkNotNullParameter(first, TextDecoder.decode(new byte[]{}, 92));
        Intrinsics.checkNotNullParameter(second, TextDecoder.decode(new byte[]{}, 78));
        // The event is sent before forwarding, so it is recorded even if the delegate call then
        // throws.
        LogWriter.sendEvent(AppSettings.instance, StringDecoder.decode(new byte[]{}, 121), StringDecoder.decode(new byte[]{}, 221), null, 4, null);
        return this.get().fetchRemote(first, second);
    }

    @Override
    public void loadSummaries(int index, ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, TextDecoder.decode(new byte[]{}, 97));
        this.get().loadSummaries(index, valueConsumer);
    }

    @Override
    public void loadTags(int index, ValueConsumer<Tagged<List<StringPair>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, TextDecoder.decode(new byte[]{}, 163));
        this.get().loadTags(index, valueConsumer);
    }

    @Override
    public void loadAds(StringPair pair, int index, ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(new byte[]{}, 5));
        Intrinsics.checkNotNullParameter(valueConsumer, TextDecoder.decode(new byte[]{}, 204));
        this.get().loadAds(pair, index, valueConsumer);
    }

    @Override
    public void observeItems(ValueConsumer<Tagged<List<Item>>> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, TextDecoder.decode(new byte[]{}, 254));
        // Same log-then-forward order as fetchRemote; the other forwarding methods send no event.
        LogWriter.sendEvent(AppSettings.instance, StringDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 228), null, 4, null);
        this.get().observeItems(valueConsumer);
    }

    /**
     * Public entry used by DelegatingConfigFactory.invoke(); the marker only selects this
     * overload.
     */
    public DelegatingConfig(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final DelegatingConfig getInstance() {
        return Companion.getInstance();
    }

    public static final class DelegatingConfigCompanion {
        private DelegatingConfigCompanion() {
        }

        private final DelegatingConfig instance() {
            // Cast needed because getLazyInstance() returns a raw Lazy.
            return (DelegatingConfig)DelegatingConfig.getLazyInstance().getValue();
        }

        public final DelegatingConfig getInstance() {
            return this.instance();
        }

        public DelegatingConfigCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
