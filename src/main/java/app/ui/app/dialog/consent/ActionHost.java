package app.ui.app.dialog.consent;

import app.feature.recents.core.DeviceIdentityManager;
import app.core.module.remote.config.RemoteConfig;
import app.core.module.remote.config.RemoteConfig2;
import com.app.ads.config.remote.model.UserSettings;
import EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing.HandlerProvider;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.lifecycle.AppDelegate;
import app.lifecycle.AppHolder;
import kotlin.Lazy;
import app.util.text.codec.impl.TextDecoder;
import app.ui.app.consent.DialogContent;
import app.main.core.login.PermissionHelper;
import app.ui.dialog.common.KsSplashAgent;
import core.remote.sync.model.ValueConsumer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.strings.codec.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public interface ActionHost {

    public static final class ConsentViewHelper {
        public static void acceptConsent(ActionHost actionHost, ValueConsumer<Boolean> valueConsumer) {
            valueConsumer.accept(true);
        }

        public static Lazy confirmDismiss(ActionHost actionHost) {
            return null;
        }

        public static String[] collectPermissions(ActionHost actionHost) {
            return actionHost.getDeniedPermissions();
        }

        public static void bindConsentState(ActionHost actionHost) {
            DialogContent content = DialogContent.INSTANCE;
            content.setTitle(actionHost.getTitle3());
            content.setNegativeButton(actionHost.getNegativeButton());
            content.setPositiveButton(actionHost.getPositiveButton());
        }

        public static Lazy getFallbackAction(ActionHost actionHost) {
            return null;
        }

        public static void onProgressUpdate(ActionHost actionHost, long current, long total) {
        }

        public static int resolveRequestCode(ActionHost actionHost) {
            HandlerProvider handlerProvider;
            PermissionHelper.INSTANCE.getTracker().log(TextDecoder.decode(new byte[0], 230));
            AppDelegate delegate = AppHolder.INSTANCE.getInstance().getDelegate();
            if (delegate instanceof HandlerProvider) {
                handlerProvider = (HandlerProvider) delegate;
            } else {
                handlerProvider = null;
            }
            if (handlerProvider == null) {
                return -1;
            }
            return handlerProvider.getHandler().handleIntent(actionHost.getActivity2(), null);
        }

        public static void rejectConsent(ActionHost actionHost, ValueConsumer<Boolean> valueConsumer) {
            valueConsumer.accept(true);
        }

        public static void requestPermissionsAsync(ActionHost actionHost, final ValueConsumer<Integer> resultCallback) {
            HandlerProvider handlerProvider;
            if (DeviceIdentityManager.INSTANCE.isBlocked()) {
                PermissionHelper.INSTANCE.getTracker().log(StringDecoder.decode(new byte[0], 8));
                resultCallback.accept(-1);
                return;
            }
            RemoteConfig2 profile = RemoteConfig.INSTANCE.getProfile();
            UserSettings adConfig;
            CharSequence tool = (profile == null || (adConfig = profile.getAdConfig()) == null) ? null : adConfig.getTool();
            boolean allowed = !(tool == null || tool.length() == 0);
            if (!allowed) {
                PermissionHelper.INSTANCE.getTracker().warn(StringDecoder.decode(new byte[0], 80));
                if (((KsSplashAgent) null).isInitialized() || ((KsSplashAgent) null).isReady()) {
                    allowed = true;
                } else {
                    allowed = false;
                }
            } else {
                allowed = Intrinsics.areEqual(tool, ((TextDecoder) null).decode(new byte[0], 173));
            }
            final Ref.IntRef result = new Ref.IntRef();
            result.element = -1;
            if (allowed) {
                AppDelegate delegate = AppHolder.INSTANCE.getInstance().getDelegate();
                if (delegate instanceof HandlerProvider) {
                    handlerProvider = (HandlerProvider) delegate;
                } else {
                    handlerProvider = null;
                }
                if (handlerProvider != null) {
                    result.element = handlerProvider.getHandler().handleFallback(actionHost.getActivity2(), null);
                }
            } else {
                PermissionHelper.INSTANCE.getTracker().log(StringDecoder.decode(new byte[0], 247));
            }
            int requestCode = result.element;
            if (requestCode == 0) {
                // Reports the code on the activity's lifecycle scope after a two-second delay
                final class DelayedResult extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int label;

                    public DelayedResult(Continuation<?> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Object invokeSuspend(Object o) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(TextDecoder.decode(new byte[0], 65));
                            }
                            LazyFactory.throwOnFailure(o);
                        } else {
                            LazyFactory.throwOnFailure(o);
                            label = 1;
                            if (LazyFactory.delay(2000L, this) == suspended) {
                                return suspended;
                            }
                        }
                        resultCallback.accept(new Integer(result.element));
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new DelayedResult(completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((DelayedResult) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                LazyFactory.launch(LifecycleOwnerKt.getLifecycleScope(actionHost.getActivity2()), null, null,
                        new DelayedResult(null), 3, null);
            } else {
                resultCallback.accept(Integer.valueOf(requestCode));
            }
        }

        public static String getFooterText(ActionHost actionHost) {
            return null;
        }

        public static String[] getPermissions(ActionHost actionHost) {
            return new String[0];
        }

        public static void confirmConsent(ActionHost actionHost, ValueConsumer<Boolean> valueConsumer) {
            valueConsumer.accept(true);
        }
    }

    Lazy getNegativeButton();

    String[] getPermissions();

    Lazy getPositiveButton();

    FragmentActivity getActivity2();

    String[] getDeniedPermissions();

    int getRequestCode();

    String getTitle3();

    void dismiss();

    void onProgressChanged(long current, long total);

    void setConfirmCallback(ValueConsumer<Boolean> valueConsumer);

    void setDismissCallback(ValueConsumer<Boolean> valueConsumer);

    void setGrantCallback(ValueConsumer<Boolean> valueConsumer);

    void setResultCallback(ValueConsumer<Integer> valueConsumer);
}
