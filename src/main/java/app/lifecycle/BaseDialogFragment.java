/*
 * Dialog fragment base that caches its content view across view recreations and guards each show
 * variant against showing a fragment that is already added. It also exposes coroutine scopes and a
 * lazily built KsSplashAgent transformer. onCreateView builds the view once through the subclass's
 * createDialogView, then reuses it on later calls after detaching it from its old parent.
 * getActivityScope reaches the host's scope only when the host is a BaseActivity2.
 */
package app.lifecycle;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import app.view.util.ViewUtilsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lifecycle.observe.KsSplashAgent;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
  /**
   * Lazy holder; the KsSplashAgent is built and bound to this fragment on the first getModelHolder
   * access.
   */
  private final Lazy modelHolder = LazyFactory.create(new BaseDialogFragment.ModelFactory());
  
  private View contentView;
  
  private boolean dismissible;
  
  private final KsSplashAgent getModelHolder() {
    return (KsSplashAgent)this.modelHolder.getValue();
  }
  
  public final void setDismissible(boolean dismissible) {
    this.dismissible = dismissible;
  }
  
  public final void setContentView(View contentView) {
    this.contentView = contentView;
  }
  
  public final View getContentView() {
    return this.contentView;
  }
  
  public final boolean isDismissible() {
    return this.dismissible;
  }
  
  public void onCleared() {}
  
  public String getDialogTag() {
    return "";
  }
  
  public final void bindListener(kotlin.jvm.functions.Function1 listener) {
    getActivity();
    // Always fails; the listener is never registered.
    throw new NullPointerException();
  }

  public <T> KsSplashAgent.UntilTransformer<T> getModelProvider() {
    return getModelHolder().untilDisposed();
  }

  public final CoroutineScope getScope() {
    // The scope follows the fragment's own lifecycle, not its view lifecycle, so it is cancelled
    // when the fragment is destroyed.
    return LifecycleOwnerKt.getLifecycleScope(this);
  }

  public final CoroutineScope getActivityScope() {
    CoroutineScope coroutineScope;
    FragmentActivity fragmentActivity = getActivity();
    // Any other host, or no host while the fragment is detached, yields a null scope, so callers
    // must handle null.
    BaseActivity2 baseActivity = fragmentActivity instanceof BaseActivity2 ? (BaseActivity2)fragmentActivity : null;
    if (baseActivity != null) {
      coroutineScope = baseActivity.getScope();
    } else {
      coroutineScope = null;
    }
    return coroutineScope;
  }

  public abstract View createDialogView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle);

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    // A View can have only one parent, so the cached view is detached before it is handed back for
    // the new container.
    if (this.contentView != null) {
      view = getContentView();
      ViewUtilsKt.removeFromParent(view);
      return view;
    }
    view = createDialogView(inflater, container, savedInstanceState);
    // The view is cached so later calls take the reuse branch; a null from createDialogView leaves
    // the cache empty, and the subclass is asked again next time.
    this.contentView = view;
    return view;
  }
  
  public void show(FragmentManager manager, String tag) {
    // Check that the fragment isn't already added
    if (!isAdded()) {
      // Call the super class method to show the fragment
      super.show(manager, tag);
    }
  }

  public void showNow(FragmentManager manager, String tag) {
    // Like show, a repeated showNow on an added fragment is silently ignored.
    if (!isAdded()) {
      super.showNow(manager, tag);
    }
  }

  public int show(FragmentTransaction transaction, String tag) {
    // When the fragment is already added, this returns 0 instead of a back-stack id and leaves the
    // transaction untouched.
    if (!isAdded()) {
      return super.show(transaction, tag);
    }
    return 0;
  }

  private final class ModelFactory extends Lambda<KsSplashAgent> implements Function0<KsSplashAgent> {
    ModelFactory() {
      super(0);
    }

    public final KsSplashAgent invoke() {
      return new KsSplashAgent(BaseDialogFragment.this);
    }
  }
}
