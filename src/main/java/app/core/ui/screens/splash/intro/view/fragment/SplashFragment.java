/*
 * Splash screen fragment that shows an image, logs an analytics event and, one second later, lets
 * DelayedNavigation load an ad into its frame layout. Instances come from Companion.create (or
 * newInstance): the key goes into the arguments bundle under ARG_KEY, while the callback and
 * params are held only in fields. onActivityCreated reads the key back; without one it leaves at
 * once, otherwise it logs, sizes the root, launches the coroutine and makes the image tappable.
 * Every exit goes through navigateNext, which finishes the host activity.
 */
package app.core.ui.screens.splash.intro.view.fragment;

import app.core.data.source.model.request.entity.EventDispatcher;
import app.main.core.login.ViewClicksKt;
import com.component.tools.utils.DataTransportUtils;
import app.lifecycle.BaseActivity;
import app.common.base.platform.components.screen.BaseBindingFragment;
import com.app.host.HostActivity;
import app.lifecycle.ScreenUtil;
import app.common.base.settings.config.AppSettings;
import app.feature.ui.main.EventLogger;
import com.app.ads.config.remote.model.TagIndex;
import app.ui.layout.binding.ImageFrameBinding;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class SplashFragment extends BaseBindingFragment<ImageFrameBinding> {

    public static final SplashFragment.Companion Companion = new SplashFragment.Companion(null);
    /**
     * TAG and ARG_KEY are filled once from AppSettings in the static initializer below.
     */
    private static final String TAG;
    private static final String ARG_KEY;
    /**
     * Set in onActivityCreated from the flag store; false when the entry is missing or not a
     * Boolean.
     */
    private boolean enabledFlag;
    /**
     * Assigned only through setCallback from Companion.create and read by DelayedNavigation; may
     * be null.
     */
    private EventDispatcher callback;
    /**
     * Source of the analytics event parameters; when null the event is sent with an empty map.
     */
    private TagIndex params;

    // Accessors used by the companion and by the delayed navigation coroutine.
    public static final void setCallback(SplashFragment fragment, EventDispatcher callback) {
        fragment.callback = callback;
    }

    public static final String accessTag() {
        return TAG;
    }

    public static final EventDispatcher getCallback(SplashFragment fragment) {
        return fragment.callback;
    }

    public static final void openNextScreen(SplashFragment fragment) {
        fragment.navigateNext();
    }

    public static final void setParams(SplashFragment fragment, TagIndex params) {
        fragment.params = params;
    }

    public static final String accessArgKey() {
        return ARG_KEY;
    }

    /**
     * A tap on the image leaves the splash without waiting for any ad state, so navigateNext can
     * be reached both here and from handleEvent.
     */
    private final void setupClickListener() {
        ImageView imageView = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, ByteStringDecoder.decode(new byte[]{}, 19));
        // Function1 wrapper for the throttled click helper; invoke casts its argument to View and
        // returns Unit.
        final class ImageClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, 130));
                SplashFragment.openNextScreen(SplashFragment.this);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public ImageClickListener() {
                super(1);
            }
        }
        ViewClicksKt.setThrottledClickAction(imageView, new ImageClickListener());
    }

    private final void navigateNext() {
        FragmentActivity activity = this.getActivity();
        // The activity is kept only when it is a HostActivity; any other activity becomes null
        // here.
        BaseActivity baseActivity = (HostActivity) (!(activity instanceof HostActivity) ? null : activity);
        if (baseActivity != null) {
            // A HostActivity is closed through its own finishActivity.
            baseActivity.finishActivity();
        }

        // Otherwise a plain Activity.finish is used; a detached fragment with no activity does
        // nothing.
        if (baseActivity == null) {
            Activity hostActivity = this.getActivity();
            if (hostActivity != null) {
                hostActivity.finish();
            }
        }

    }

    @Override
    public ImageFrameBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 201));
        // Not attached to the container; the fragment manager adds the returned root view itself.
        ImageFrameBinding binding = ImageFrameBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 254));
        return binding;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // Null when there are no arguments or no entry under ARG_KEY; in that case nothing is
        // logged or loaded and the screen closes immediately.
        String key = arguments == null ? null : arguments.getString(ARG_KEY);
        if (key == null) {
            navigateNext();
        } else {
            DataTransportUtils.Companion flagStore = DataTransportUtils.Companion;
            flagStore.getInstance();
            String flagKey = ByteStringDecoder.decode(new byte[]{}, 105);
            Object flagValue = flagStore.getInstance().get(flagKey);
            // Only a Boolean value is used; any other type becomes null and then false.
            Boolean enabled = (Boolean)(flagValue instanceof Boolean ? flagValue : null);
            this.enabledFlag = enabled == null ? false : enabled;
            EventLogger logger = EventLogger.INSTANCE;
            String eventName = AppSettings.instance.getEventName();
            TagIndex tagIndex = this.params;
            Map eventParams;
            if (tagIndex == null) {
                eventParams = null;
            } else {
                eventParams = tagIndex.toMap();
            }

            if (eventParams == null) {
                eventParams = MapsKt.emptyMap();
            }

            logger.sendStaticWithParams(eventName, (Map)eventParams);
            View root = this.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, StringDecoder.decode(new byte[]{}, 214));
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            if (layoutParams != null) {
                ViewGroup.LayoutParams params = layoutParams;
                // Width is forced to the screen width and height -1 is MATCH_PARENT; this is
                // skipped when the root has no layout params yet.
                params.width = ScreenUtil.INSTANCE.getScreenWidth();
                params.height = -1;
                root.setLayoutParams(params);
                root.requestLayout();
            }

            CoroutineScope scope = this.getUiScope();
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            // Mask 2 sets the bit of the second optional parameter, so the start mode takes its
            // default while the context is the main dispatcher; the coroutine runs in the
            // fragment's UI scope.
            LazyFactory.launch$default(scope, MainDispatcherLoader.dispatcher, null, new DelayedNavigation(key, this, null), 2, null);
            // The listener is set after launch, so a tap can close the screen before the
            // one-second delay ends.
            this.setupClickListener();
        }
    }

    /**
     * Static entry that delegates to Companion.create.
     */
    public static final SplashFragment newInstance(String key, TagIndex params, EventDispatcher callback) {
        return Companion.create(key, params, callback);
    }

    @Override
    public void clearViewCache() {}

    static {
        // Runs once when the class is loaded, so later changes in AppSettings do not reach TAG or
        // ARG_KEY.
        AppSettings settings = AppSettings.instance;
        TAG = settings.getTag();
        ARG_KEY = settings.getArgKey();
    }

    public static final class Companion {

        public final String getArgKey() {
            return SplashFragment.accessArgKey();
        }

        /**
         * The key and params must be non-null and are checked; the callback may be null.
         */
        public final SplashFragment create(String params, TagIndex defaultParams, EventDispatcher defaultCallback) {
            Intrinsics.checkNotNullParameter(params, StringDecoder.decode(new byte[]{}, 173));
            Intrinsics.checkNotNullParameter(defaultParams, StringDecoder.decode(new byte[]{}, 240));
            SplashFragment it = new SplashFragment();
            Bundle args = new Bundle();
            args.putString(this.getArgKey(), params);
            it.setArguments(args);
            SplashFragment.setCallback(it, defaultCallback);
            SplashFragment.setParams(it, defaultParams);
            return it;
        }

        /**
         * Only mask bit 4, the third parameter, is read: when set, the callback is forced to null;
         * the marker is ignored.
         */
        public static SplashFragment create$default(SplashFragment.Companion companion, String params, TagIndex defaultParams, EventDispatcher defaultCallback, int mask, Object marker) {
            if ((mask & 4) != 0) {
                defaultCallback = (EventDispatcher)null;
            }

            return companion.create(params, defaultParams, defaultCallback);
        }

        public final String getTag() {
            return SplashFragment.accessTag();
        }

        private Companion() {}

        /**
         * Constructor that the outer class uses to create the single Companion instance, passing
         * null as the marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
