/*
 * Adds a KsSplashAgent to BaseFragment, built with this fragment the first time it is needed, and
 * hands out its untilDisposed transformer through obtainViewModel.
 */
package app.lifecycle;

import com.strings.codec.StringDecoder;

import lifecycle.observe.KsSplashAgent;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment2 extends BaseFragment {
  private final Lazy lazyViewModel = LazyFactory.create(new Function0<KsSplashAgent>() {
    @Override
    public KsSplashAgent invoke() {
      return new KsSplashAgent(BaseFragment2.this);
    }
  });

  @Override
  public void onCleared() {
  }

  private KsSplashAgent getViewModel() {
    return ((KsSplashAgent) this.lazyViewModel.getValue());
  }

  public <T> KsSplashAgent.UntilTransformer<T> obtainViewModel() {
    return getViewModel().untilDisposed();
  }

  /**
   * Body of an inline function with a reified type; it only works when inlined.
   */
  public final Object activityViewModel(Function1 factory) {
    Intrinsics.checkNotNullParameter(factory, StringDecoder.decode(new byte[] {}, 196));
    getActivity();
    ByteDecoder.decode(new byte[] {}, 126);
    // This body only works as an inlined Kotlin function with a reified type. Called directly, it
    // checks factory, then throws, so it never returns normally.
    Intrinsics.needClassReification();
    throw null;
  }
}
