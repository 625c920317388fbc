/*
 * Creates news feed fragments from the DPSdk widget factory and starts a background load that
 * feeds the SDK initializer. createFragment goes through buildParams, so every widget reports its
 * events to the one NewsListener held here. loadValueIfNeeded returns early once SdkInitializer
 * reports it is initialized. Otherwise it launches a coroutine that reads the configured title,
 * asks the lazily created NewsViewModel for a value, stores it in loadedValue and then calls
 * SdkInitializer.init with it. The static accessors let that coroutine reach the private view
 * model and field.
 */
package app.main.module.content.ui.news;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;
import app.ui.screen.base.CoroutineLauncher;
import app.core.base.diagnostics.logging.LogWriter;
import app.main.core.service.store.logging.LogMarker;
import app.main.core.service.store.model.AppConfig;
import app.main.core.service.store.repository.ConfigRepository;
import app.main.module.content.data.NewsViewModel;
import app.main.ui.home.binding.SdkInitializer;
import app.util.text.codec.impl.TextDecoder;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

public final class NewsFeedFragment extends CoroutineLauncher {

    public static final Companion companion = new Companion(null);
    public static final String newsTag = StringDecoder.decode(new byte[]{}, 240);
    /**
     * One listener instance is shared by every params object built here, so all widgets from this
     * class log through it.
     */
    private final NewsListener newsListener = new NewsListener();
    /**
     * Holds ModelInitializer rather than a view model, so NewsViewModel is only built when
     * getViewModel first reads it.
     */
    private final Lazy viewModel = LazyFactory.lazy(ModelInitializer.INSTANCE);
    /**
     * Stays null until a fetch finishes, and also stays null if the configured title is missing or
     * empty.
     */
    private String loadedValue;

    /**
     * Each call obtains params from the SDK, enables the detail-show lock and attaches
     * newsListener.
     */
    private final DPWidgetNewsParams buildParams() {
        DPWidgetNewsParams paramsStream = DPWidgetNewsParams.obtain();
        paramsStream.allowDetailShowLock(true);
        paramsStream.listener(newsListener);
        return paramsStream;
    }

    private final NewsViewModel getViewModel() {
        return (NewsViewModel) viewModel.getValue();
    }

    /**
     * Only variant 1 gives the single-tab feed; any other value, such as 0 or 2, gives the tabbed
     * feed.
     */
    public final Fragment createFragment(int variant) {
        IDPWidget widget;
        if (variant == 1) {
            widget = DPSdk.factory().createNewsOneTab(buildParams());
        } else {
            widget = DPSdk.factory().createNewsTabs(buildParams());
        }
        Fragment fragmentStream = widget.getFragment();
        return fragmentStream;
    }

    public final String getLoadedValue() {
        return loadedValue;
    }

    public final void loadValueIfNeeded() {
        Boolean value = (Boolean) SdkInitializer.INSTANCE.getInitState().getValue();
        // A null init state counts as not initialized, so the load still runs.
        if (value != null ? value : false) {
            return;
        }
        // Fetches the value for the configured title and hands it to the SDK initializer.
        final class LoadValueCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
            public int label;

            public LoadValueCoroutine(Continuation<? super LoadValueCoroutine> ll) {
                super(1, (Continuation) ll);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                String newUserId = null;
                CoroutineSingletons lii = CoroutineSingletons.COROUTINE_SUSPENDED;

                // label records the resume point: 0 on first entry and 1 after suspending inside
                // fetchValue; any other value falls to default and throws.
                switch (label) {
                    case 0:
                        LazyFactory.throwOnFailure(result);

                        AppConfig config = ConfigRepository.getInstance().getConfig();
                        String title = config == null ? null : config.getTitle();
                        // With no title there is nothing to fetch. A log line is written,
                        // loadedValue is left unchanged, and init below still runs with a null
                        // value.
                        if (title == null || title.length() == 0) {
                            LogWriter.log(LogMarker.marker, StringDecoder.decode(new byte[]{}, 63), TextDecoder.decode(new byte[]{}, 124), null, 4, null);
                        } else {
                            NewsViewModel viewModel = readViewModel(NewsFeedFragment.this);
                            // Set before the call so that, if fetchValue suspends and later
                            // resumes this continuation, execution enters case 1 with the fetched
                            // value as result.
                            this.label = 1;
                            result = viewModel.fetchValue(title, this);
                            // COROUTINE_SUSPENDED means the value will arrive on resume; returning
                            // it hands control back to the caller.
                            if (result == lii) {
                                return lii;
                            }

                            newUserId = (String) result;
                            NewsFeedFragment.setLoadedValue(NewsFeedFragment.this, newUserId);
                        }
                        break;
                    case 1:
                        // On the resume path a failed fetch is rethrown here, so neither
                        // loadedValue nor init is touched.
                        LazyFactory.throwOnFailure(result);
                        newUserId = (String) result;
                        setLoadedValue(NewsFeedFragment.this, newUserId);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 129));
                }

                SdkInitializer.INSTANCE.init(AppHolder.INSTANCE.getContext(), newUserId);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> ll) {
                return (Continuation<Unit>) (Continuation) new LoadValueCoroutine((Continuation) ll);
            }

            @Override
            public final Object invoke(Continuation<? super Unit> ll) {
                // Each invoke builds a fresh instance through create and starts it with Unit,
                // since this coroutine takes no input.
                return ((LoadValueCoroutine) (Object) create(ll)).invokeSuspend(Unit.INSTANCE);
            }
        }
        launchCoroutine(new LoadValueCoroutine(null));
    }

    /**
     * These static bridges let the local coroutine class read the lazy view model and write the
     * private field.
     */
    public static final NewsViewModel readViewModel(NewsFeedFragment newsFeedFragment) {
        return newsFeedFragment.getViewModel();
    }

    public static final void setLoadedValue(NewsFeedFragment newsFeedFragment, String value) {
        newsFeedFragment.loadedValue = value;
    }

    static public final class Companion {

        private Companion() {
        }

        /**
         * The marker parameter only selects this overload; it delegates to the private constructor
         * and builds the static companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
