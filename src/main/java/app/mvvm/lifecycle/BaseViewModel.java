package app.mvvm.lifecycle;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.app.Application;

import app.lifecycle.AppHolder;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import runtime.jvm.internal.Preconditions;
import runtime.support.functions.Factory;

import arch.viewmodel.ViewModel;

import lifecycle.observe.LifecycleDisposable;

import java.io.Closeable;

public abstract class BaseViewModel extends ViewModel {
    private final Lazy<LifecycleDisposable> lifecycleLazy = LazyFactory.lazy(new LifecycleBinder());

    public final LifecycleDisposable getLifecycle() {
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
        return AppHolder.getApplication();
    }

    /**
     * 创建LifecycleDisposable，并以"mvvm.RxLifecycle"为键向ViewModel注册其关闭器
     */
    private final class LifecycleBinder extends Lambda<LifecycleDisposable> implements Factory<LifecycleDisposable> {
        LifecycleBinder() {
            super(0);
        }

        @Override
        public final LifecycleDisposable invoke() {
            LifecycleDisposable lifecycleDisposable = new LifecycleDisposable();
            ViewModel owner = BaseViewModel.this;
            Closeable closeable = new ViewModelCloser(lifecycleDisposable);

            Preconditions.checkNotNullParameter(owner, "<this>");
            Preconditions.checkNotNullParameter(closeable, "closeable");
            owner.addCloseable("mvvm.RxLifecycle", closeable);

            return lifecycleDisposable;
        }
    }
}
