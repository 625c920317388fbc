/*
 * Supplies a page that shows the ad fragment for a fixed placement and reports its lifecycle as
 * events. createBinding reports a request event keyed by the request's cache key, then builds an
 * ActionItemFragment. That fragment's callback turns SHOWN, FAILED and CLOSED states into report
 * events carrying the same key. bind gives the page equal margins on all four sides and turns full
 * screen off.
 */
package app.main.ui.page.ad.splash.view.item;

import app.common.base.config.constants.AdConstants;
import app.lifecycle.ScreenUtil;
import app.main.core.log.LogHolder;
import app.feature.config.holder.ObjectHolder;
import app.core.bridge.model.Descriptor;
import app.core.bridge.model.ConfigEntry;
import app.feature.recents.core.EventDispatcher;
import com.app.ads.config.remote.model.TagIndex;
import app.core.sdk.feature.presentation.base.model.LoadState;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.Fragment;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntParser extends ObjectHolder {
    public static final Companion companion = new Companion(null);
    /**
     * Returned by getLogTag and by Companion.getTag.
     */
    private static final String logTag = AdConstants.INSTANCE.intParserTag();

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return IntParser.getLogTag();
        }
    }

    public static final String getLogTag() {
        return logTag;
    }

    /**
     * Logs every state, then reports only three of them. A null state or any other state is logged
     * but not reported.
     */
    private static final void onAdStateChanged(TagIndex tagIndex, LoadState state) {
        Intrinsics.checkNotNullParameter((Object) tagIndex, TextDecoder.decode(new byte[]{}, 252));
        LogHolder.INSTANCE.getLogger().log(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 225), state));
        if (state != null) {
            switch (state) {
                case SHOWN:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.shownEvent(), tagIndex.getCacheKey());
                    break;
                case FAILED:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.failedEvent(), tagIndex.getCacheKey());
                    break;
                case CLOSED:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.closedEvent(), tagIndex.getCacheKey());
                    break;
                default:
                    break;
            }
        }
    }

    @Override // app.main.core.provider.PageProvider
    public Fragment createBinding(ConfigEntry request) {
        Intrinsics.checkNotNullParameter((Object) request, StringDecoder.decode(new byte[]{}, 252));
        // Computed once and captured by the callback, so the request event and every later state
        // event share one cache key.
        TagIndex tagIndex = request.toSummary();
        EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.requestEvent(), tagIndex.getCacheKey());
        // The placement comes from AdConstants rather than from the request, so every request
        // loads the same placement.
        return ActionItemFragment.companion.newInstance(AdConstants.INSTANCE.placementId(), state -> onAdStateChanged(tagIndex, state));
    }

    @Override // app.main.core.provider.PageProvider
    public void bind(Descriptor config) {
        Intrinsics.checkNotNullParameter((Object) config, StringDecoder.decode(new byte[]{}, 21));
        ScreenUtil screenUtil = ScreenUtil.INSTANCE;
        // The same ScreenUtil value is used for left, top, right and bottom.
        config.setMargins(screenUtil.getPtpCache(), screenUtil.getPtpCache(), screenUtil.getPtpCache(), screenUtil.getPtpCache());
        config.setFullScreen(false);
    }
}
