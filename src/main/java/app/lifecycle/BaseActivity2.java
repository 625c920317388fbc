package app.lifecycle;

import android.os.Bundle;

import common.lazy.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lifecycle.observe.LifecycleDisposable;

public abstract class BaseActivity2 extends BaseActivity {
  private final Lazy modelHolder = LazyFactory.create(new BaseActivity2.ModelFactory());
  
  private final LifecycleDisposable getSharedModel() {
    return (LifecycleDisposable)this.modelHolder.getValue();
  }
  
  @Override
  public void onDestroyed() {}
  
  public <T> LifecycleDisposable.UntilTransformer<T> getModelProvider() {
    return getSharedModel().untilDisposed();
  }
  
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Drop the saved fragment state from the saved-state registry bundle.
    Bundle bundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
    if (null != bundle) {
      bundle.remove("android:support:fragments");
    }
  }
  
  private final class ModelFactory extends Lambda<LifecycleDisposable> implements Function0<LifecycleDisposable> {
    ModelFactory() {
      super(0);
    }

    public final LifecycleDisposable invoke() {
      return new LifecycleDisposable(BaseActivity2.this);
    }
  }
}
