package app.ads.core.media.preload.cache;

import adsdk.core.common.function.Consumer;
import adsdk.core.common.model.ad.data.AdResult;
import adsdk.core.common.model.ad.data.item.AdError;
import adsdk.core.common.model.ad.data.item.AdItem;
import adsdk.core.common.model.ad.data.item.SlotConfig;
import adsdk.core.common.model.ad.log.LogTarget;
import adsdk.core.common.model.ad.policy.TimeoutPolicy;
import app.assets.crypto.Logger;
import sdk.ads.impl.core.loader.impl.AbstractAdLoader;
import adsdk.core.display.screen.loader.schedule.manager.LoaderScheduler;
import adsdk.core.display.screen.state.AdState;
import adsdk.core.display.screen.state.LoadedAd;
import app.util.text.codec.bytes.ByteDecoder;
import adsdk.text.format.impl.FormatHelper;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

public final class StateTracker extends AbstractAdLoader {

    private final AdItem request;
    private final Consumer<AdResult<AdItem>> callback;
    private final SlotConfig config;
    private final String logTag;

    // Default-argument constructor: bit 4 of the mask leaves the callback out.
    public StateTracker(AdItem item, SlotConfig urlConfig, Consumer consumer, int mask, ConstructorMarker marker) {
        this(item, urlConfig, (mask & 4) != 0 ? null : consumer);
    }

    public StateTracker(AdItem item, SlotConfig urlConfig, Consumer<AdResult<AdItem>> consumer) {
        super(item, urlConfig);
        Preconditions.checkNotNullParameter(item, ByteDecoder.decode(new byte[]{}, 143));
        Preconditions.checkNotNullParameter(urlConfig, ByteDecoder.decode(new byte[]{}, 139));
        this.request = item;
        this.config = urlConfig;
        this.callback = consumer;
        this.logTag = StringDecoder.decode(new byte[]{}, 174) + getData().getName() + "]";
    }

    private final void reportState() {
        LoadedAd ad = getAd();
        boolean found = true;
        String str = "";
        if (ad == null) {
            LoadedAd storedAd = AdStore.Companion.getInstance().find(getData());
            if (storedAd == null) {
                str = ByteDecoder.decode(new byte[]{}, 196) + getData().getName() + "]";
                found = false;
            } else {
                setAd(storedAd);
            }
        }
        LogTarget tagHolder = LogTarget.DEFAULT;
        String logTag = this.logTag;
        StringBuilder builder = new StringBuilder()
                .append(ByteDecoder.decode(new byte[]{}, 11)).append(found);
        Logger.debug$default(tagHolder, logTag, FormatHelper.appendDecoded(new byte[]{}, 63, builder, str), null, 4, null);
        AdError error = AdState.READY.getError();
        if (error == null || this.callback == null) {
            return;
        }
        this.callback.accept(new AdResult<>(getListener(), error, str));
    }

    @Override
    public SlotConfig getData() {
        return this.config;
    }

    @Override
    public AdItem getListener() {
        return this.request;
    }

    @Override
    public int getPriority() {
        return Integer.MIN_VALUE;
    }

    @Override
    public int getRetryCount() {
        return getListener().getTimeoutMs();
    }

    @Override
    public int getTimeout() {
        return getListener().getRetryCount();
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void schedule() {
        long timestampMillis = getListener().getTimestampMillis();
        scheduleTimeout(timestampMillis != 0L ? timestampMillis : TimeoutPolicy.getInstance().getTimeoutMillis(getData()));
        LoaderScheduler.getInstance().add(this);
    }

    @Override
    public void setPriority(AdState state, String str) {
        Preconditions.checkNotNullParameter(state, StringDecoder.decode(new byte[]{}, 240));
        Preconditions.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 17));
        // Ordinal 4 reports the loaded state; ordinals 8 to 11 close the loader before the error is passed on.
        switch (state.ordinal()) {
            case 4:
                reportState();
                complete();
                return;
            case 8:
            case 9:
            case 10:
            case 11:
                close();
                break;
            default:
                break;
        }
        AdError error = state.getError();
        if (error == null || this.callback == null) {
            return;
        }
        this.callback.accept(new AdResult<>(getListener(), error, str));
    }
}
