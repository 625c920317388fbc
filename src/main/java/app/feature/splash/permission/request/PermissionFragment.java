/*
 * Splash-stage fragment with no layout that, once its activity exists, checks whether ServiceProxy
 * is ready and either preloads the proxy or finishes with result code -2. The check runs as a
 * coroutine on the fragment's scope; finishing means setting the code on a lazily built
 * SplashViewModel and removing the fragment. Callers read the outcome through observeResult, which
 * delegates to the same view model. Every resume after the first also finishes the fragment the
 * same way.
 */
package app.feature.splash.permission.request;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.module.settings.value.provider.ServiceProxy;
import app.lifecycle.BaseFragment2;
import app.framework.platform.android.viewmodel.SplashViewModel;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PermissionFragment extends BaseFragment2 {
    /**
     * Created on first getViewModel9 call, passing this fragment to the SplashViewModel
     * constructor.
     */
    private final Lazy viewModelLazy;
    /**
     * False until the first onResume, true from then on; onResume uses it to tell a first resume
     * from a later one.
     */
    private AtomicBoolean firstResume = new AtomicBoolean(false);

    public PermissionFragment() {
        final class ViewModelInitializer extends Lambda<SplashViewModel> implements Function0<SplashViewModel> {
            @Override
            public final SplashViewModel invoke() {
                return new SplashViewModel(PermissionFragment.this);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyFactory.lazy(new ViewModelInitializer());
    }

    /**
     * Launches the readiness check on the fragment's scope using the main dispatcher.
     */
    private final void launchPermissionCheck() {
        CoroutineScope scope = getScope();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        final class PermissionCheckLambda extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object o) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                // Label 1 means the coroutine was resumed after withContext suspended; o then
                // carries that result or a failure, which throwOnFailure rethrows.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(com.strings.codec.StringDecoder.decode(new byte[]{}, 52));
                    }
                    LazyFactory.throwOnFailure(o);
                } else {
                    LazyFactory.throwOnFailure(o);
                    Dispatchers dispatchers = Dispatchers.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    PermissionCheckCoroutine check = new PermissionCheckCoroutine(null);
                    // The label is set before the call so that, if withContext suspends, the later
                    // resume enters the label 1 branch instead of starting over.
                    label = 1;
                    o = LazyFactory.withContext(dispatcher, check, this);
                    // On suspension the marker is returned and the result arrives later as o.
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // o now holds the result of the readiness check.
                if (!(Boolean) o) {
                    ServiceProxy proxy = ServiceProxy.INSTANCE;
                    Context context = PermissionFragment.this.requireContext();
                    // Not ready: the proxy preloads with this fragment's context; requireContext
                    // throws if the fragment is no longer attached by then.
                    proxy.preload(context);
                } else {
                    // Ready: the fragment finishes with code -2 and removes itself.
                    PermissionFragment.showDialogFor(PermissionFragment.this);
                }
                return Unit.INSTANCE;
            }

            public PermissionCheckLambda(Continuation<? super PermissionCheckLambda> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new PermissionCheckLambda((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((PermissionCheckLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Mask 2 marks the start argument as defaulted, so the passed null is ignored and the
        // default start mode applies.
        LazyFactory.launch$default(scope, Dispatchers.getMain(), null, new PermissionCheckLambda(null), 2, null);
    }

    /**
     * Despite the name, no dialog is shown: it records -2 in the view model and removes this
     * fragment from its parent manager. commitAllowingStateLoss lets the removal go through even
     * after state was saved, at the cost of it being lost on restore.
     */
    private final void showRationaleDialog() {
        getViewModel9().setResultCode(-2);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Static bridge through which the inner coroutine class reaches the private method.
     */
    public static final void showDialogFor(PermissionFragment permissionFragment) {
        permissionFragment.showRationaleDialog();
    }

    private final SplashViewModel getViewModel9() {
        return (SplashViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Emits the result codes the view model publishes for this fragment in the given manager under
     * the given string.
     */
    public final Observable<Integer> observeResult(FragmentManager fragmentManager, String str) {
        return getViewModel9().observeLoadMore(fragmentManager, str, this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Starts the check only once the host activity is created.
        launchPermissionCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        // First resume: flag is false, compareAndSet fails, nothing happens, and the flag becomes
        // true. Second resume: compareAndSet succeeds, the fragment finishes with -2, and the flag
        // is set back to true.
        if (this.firstResume.compareAndSet(true, false)) {
            showRationaleDialog();
        }
        this.firstResume.set(true);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public int getLayoutId() {
        // Zero means no layout resource; this fragment has no view content of its own.
        return 0;
    }

    @Override
    public void onViewReady() {
    }
}
