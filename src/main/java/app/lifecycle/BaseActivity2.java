/*
 * Activity base that lazily builds one KsSplashAgent bound to the activity and hands its
 * untilDisposed transformer to subclasses. When instance state is saved, it removes the fragment
 * entry from the saved-state registry bundle after the superclass has written that bundle.
 */
package app.lifecycle;

import android.os.Bundle;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lifecycle.observe.KsSplashAgent;

public abstract class BaseActivity2 extends BaseActivity {
  /**
   * ModelFactory builds the agent on the first getValue, so no agent exists until getModelProvider
   * is first called.
   */
  private final Lazy modelHolder = LazyFactory.create(new BaseActivity2.ModelFactory());
  
  private final KsSplashAgent getSharedModel() {
    return (KsSplashAgent)this.modelHolder.getValue();
  }
  
  public void onDestroyed() {}
  
  public <T> KsSplashAgent.UntilTransformer<T> getModelProvider() {
    return getSharedModel().untilDisposed();
  }
  
  public void onSaveInstanceState(Bundle outState) {
    // The superclass call fills outState, so the registry bundle is looked up only after it.
    super.onSaveInstanceState(outState);
    // Drop the saved fragment state from the saved-state registry bundle.
    Bundle bundle = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
    // When the registry bundle is absent there is nothing to remove, and the step is skipped.
    if (null != bundle) {
      bundle.remove("android:support:fragments");
    }
  }
  
  private final class ModelFactory extends Lambda<KsSplashAgent> implements Function0<KsSplashAgent> {
    ModelFactory() {
      super(0);
    }

    public final KsSplashAgent invoke() {
      return new KsSplashAgent(BaseActivity2.this);
    }
  }
}
