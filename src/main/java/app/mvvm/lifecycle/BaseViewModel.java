/*
 * Base ViewModel that gives subclasses the Application through AppHolder and a KsSplashAgent built
 * by LifecycleBinder. When the agent is created, LifecycleBinder registers a ViewModelCloser on
 * the ViewModel. Because of that registration, the agent is disposed when the ViewModel is cleared
 * and its closeables are closed.
 */
package app.mvvm.lifecycle;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.app.Application;

import app.lifecycle.AppHolder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import runtime.jvm.internal.Preconditions;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModel;

import lifecycle.observe.KsSplashAgent;

import java.io.Closeable;

public abstract class BaseViewModel extends ViewModel {
    /**
     * getLifecycle reads the agent from this holder, and LifecycleBinder supplies the value and
     * registers its closer.
     */
    private final Lazy<KsSplashAgent> lifecycleLazy = LazyFactory.lazy(new LifecycleBinder());

    public final KsSplashAgent getLifecycle() {
        return lifecycleLazy.getValue();
    }

    public final Object getTitle() {
        getContext();
        StringDecoder.decode(new byte[]{42}, 191);
        Preconditions.throwException();
        throw null;
    }

    /**
     * 获取应用Application实例
     */
    public final Application getContext() {
        return AppHolder.INSTANCE.getApplication();
    }

    /**
     * 创建LifecycleDisposable，并以"mvvm.RxLifecycle"为键向ViewModel注册其关闭器
     */
    private final class LifecycleBinder extends Lambda<KsSplashAgent> implements Function0<KsSplashAgent> {
        LifecycleBinder() {
            super(0);
        }

        @Override
        public final KsSplashAgent invoke() {
            KsSplashAgent lifecycleDisposable = new KsSplashAgent();
            ViewModel owner = BaseViewModel.this;
            Closeable closeable = new ViewModelCloser(lifecycleDisposable);

            Preconditions.checkNotNullParameter(owner, "<this>");
            Preconditions.checkNotNullParameter(closeable, "closeable");
            // Ties the agent's dispose call to the ViewModel being cleared, through androidx's
            // addCloseable.
            owner.addCloseable(closeable);

            return lifecycleDisposable;
        }
    }
}
