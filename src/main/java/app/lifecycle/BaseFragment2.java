package app.lifecycle;

import com.protect.strings.StringDecoder;

import lifecycle.observe.LifecycleDisposable;
import app.strings.codec.impl.internal.ByteDecoder;
import app.util.concurrent.lazy.internal.factory.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment2 extends AdConfigSource {
  private final Lazy lazyViewModel = LazyFactory.create(new Function0<LifecycleDisposable>() {
    @Override
    public LifecycleDisposable invoke() {
      return new LifecycleDisposable(BaseFragment2.this);
    }
  });

  @Override
  public void onCleared() {
  }

  private LifecycleDisposable getViewModel() {
    return ((LifecycleDisposable) this.lazyViewModel.getValue());
  }

  public <T> LifecycleDisposable.UntilTransformer<T> obtainViewModel() {
    return getViewModel().untilDisposed();
  }

  /**
   * Body of an inline function with a reified type; it only works when inlined.
   */
  public final Object activityViewModel(Function1 factory) {
    Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(new byte[] {}, 196));
    getActivity();
    ByteDecoder.decode(new byte[] {}, 126);
    Intrinsics.needClassReification();
    throw null;
  }
}
