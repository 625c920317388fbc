/*
 * Each time the fragment resumes, it asks a view model shared with the hosting activity to start
 * work for this screen's title. It then either places the returned fragment in its container or
 * keeps the loading view up with a label message. The view model is resolved lazily from the
 * activity, so every fragment in that activity gets the same instance.
 */
package app.core.main.screens.common.loading;

import app.lifecycle.BaseBindingFragment;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import core.remote.sync.model.Tagged;
import app.core.main.databinding.FragmentContainerBinding;
import com.app.core.util.Logger;
import com.app.core.util.ScreenRouter;
import app.util.text.codec.impl.TextDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public abstract class BindingViewModelFragment
    extends BaseBindingFragment<FragmentContainerBinding> {

  public static final Companion Companion = new Companion(null);

  public static final String TAG = TextDecoder.decode(new byte[] {}, 195);

  // view model is looked up lazily from the hosting activity
  private final Lazy viewModelLazy = LazyFactory.create(
      new ViewModelLazy()
  );

  /**
   * The first call runs ViewModelLazy.invoke and later calls reuse the cached instance, so the
   * fragment must already be attached the first time.
   */
  private final ActivitySourceBridge getViewModel() {
    return (ActivitySourceBridge) viewModelLazy.getValue();
  }

  /**
   * A non-null value means content is ready, so the loading view is hidden and the fragment is
   * routed into the container. A null value keeps the loading view visible, hides contentView and
   * shows the label instead.
   */
  private final void renderResult(Tagged<Fragment> result) {
    Fragment content = result.getValue();

    if (content != null) {
      hideProgress();

      ScreenRouter.showScreen$default(ScreenRouter.INSTANCE,
          getChildFragmentManager(),
          content,
          getBinding().container.getId(), null, 0, 0, 56, null
      );
    } else {
      showProgress();

      View contentView = getBinding().contentView;
      contentView.setVisibility(View.GONE);

      String message = result.getLabelText();
      TextView messageView = getBinding().messageView;
      // A null label is shown as an empty string rather than passed to setText.
      messageView.setText(message == null ? "" : message);
    }
  }

  private final void hideProgress() {
    View progressView = getBinding().loadingView;
    progressView.setVisibility(View.GONE);
  }

  private final void showProgress() {
    View progressView = getBinding().loadingView;
    progressView.setVisibility(View.VISIBLE);
  }

  private final void observeViewModel() {
    Logger.instance.logVerbose(
        TextDecoder.decode(new byte[] {}, 235),
        TextDecoder.decode(new byte[] {}, 45) + getScreenTitle()
    );

    // The loading view is made visible before start, so it stays up until a result arrives.
    showProgress();

    ActivitySourceBridge viewModel = getViewModel();
    FragmentActivity activity = requireActivity();

    // The callback reaches renderResult through the static onResult helper.
    viewModel.start(activity, getScreenTitle(), (result) -> {
      onResult(this, result);
    });
  }

  public abstract String getScreenTitle();

  /**
   * This is read only once, when the binding is inflated.
   */
  public boolean shouldShowProgress() {
    return false;
  }

  // BaseBindingFragment

  @Override
  public void onCleared() { }

  @Override
  public void onResumeDeferred() {
    super.onResumeDeferred();
    // Observation starts again on every resume, so start is called once per resume.
    observeViewModel();
  }

  @Override
  public FragmentContainerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    FragmentContainerBinding binding = FragmentContainerBinding.inflate(inflater, container, false);

    // This sets progressBar at inflation only, while loadingView is toggled later by showProgress
    // and hideProgress.
    if (shouldShowProgress()) {
      View progressBar = binding.progressBar;
      progressBar.setVisibility(View.VISIBLE);
    } else {
      View progressBar = binding.progressBar;
      progressBar.setVisibility(View.GONE);
    }

    return binding;
  }

  public static final class Companion {
    private Companion() { }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  final class ViewModelLazy
      extends Lambda<ActivitySourceBridge>
      implements Function0<ActivitySourceBridge> {

    ViewModelLazy() {
      super(0);
    }

    @Override
    public final ActivitySourceBridge invoke() {
      // The provider is keyed on the activity rather than the fragment.
      ViewModel viewModel = new ViewModelProvider(BindingViewModelFragment.this.requireActivity()).get(
          ActivitySourceBridge.class
      );
      return (ActivitySourceBridge) viewModel;
    }
  }

  private static final void onResult(
      BindingViewModelFragment this_,
      Tagged<Fragment> result
  ) {
    this_.renderResult(result);
  }
}
