package app.main.ui.page.ad.splash.view.item;

import app.common.base.config.constants.AdConstants;
import app.lifecycle.ScreenUtil;
import app.main.core.log.LogHolder;
import app.main.core.provider.PageProvider;
import app.main.core.request.PageConfig;
import app.main.core.request.PageRequest;
import app.feature.recents.core.EventDispatcher;
import com.app.ads.config.remote.model.TagIndex;
import app.sdk.ads.manager.core.result.state.AdState;
import app.util.text.codec.impl.TextDecoder;

import androidx.fragment.app.Fragment;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntParser extends PageProvider {
    public static final Companion companion = new Companion(null);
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

    private static final void onAdStateChanged(TagIndex tagIndex, AdState state) {
        Intrinsics.checkNotNullParameter((Object) tagIndex, TextDecoder.decode(new byte[]{}, 252));
        LogHolder.INSTANCE.getLogger().log(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 225), state));
        if (state != null) {
            switch (state) {
                case SHOWN:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.shownEvent(), tagIndex.getKey());
                    break;
                case FAILED:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.failedEvent(), tagIndex.getKey());
                    break;
                case CLOSED:
                    EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.closedEvent(), tagIndex.getKey());
                    break;
                default:
                    break;
            }
        }
    }

    @Override // app.main.core.provider.PageProvider
    public Fragment createBinding(PageRequest request) {
        Intrinsics.checkNotNullParameter((Object) request, StringDecoder.decode(new byte[]{}, 252));
        TagIndex tagIndex = request.getTagIndex();
        EventDispatcher.INSTANCE.report(AdConstants.INSTANCE.requestEvent(), tagIndex.getKey());
        return ActionItemFragment.companion.newInstance(AdConstants.INSTANCE.placementId(), state -> onAdStateChanged(tagIndex, state));
    }

    @Override // app.main.core.provider.PageProvider
    public void bind(PageConfig config) {
        Intrinsics.checkNotNullParameter((Object) config, StringDecoder.decode(new byte[]{}, 21));
        ScreenUtil screenUtil = ScreenUtil.INSTANCE;
        config.setMargins(screenUtil.defaultMargin(), screenUtil.defaultMargin(), screenUtil.defaultMargin(), screenUtil.defaultMargin());
        config.setFullScreen(false);
    }
}
