/*
 * Splash fragment that waits for the ad SDK to report its state, then shows a banner and reports
 * outcome codes to its SplashViewModel. onActivityCreated starts a 5-second timeout and observes
 * AdSdkManager state. Each state cancels the timeout and then either loads the banner or, on
 * failure, reports -3 and removes the fragment. Banner events from AdManager then drive the UI:
 * one shows the ad on white and drops the logo, others report -1, -2 or -3, and the -2 and -3
 * events also remove the fragment.
 */
package app.feature.ui.splash;

import app.feature.recents.core.EventDispatcher;
import app.lifecycle.BaseBindingFragment;
import app.core.util.common.base.concurrent.DelayedRunner;
import app.view.util.ViewUtilsKt;
import app.framework.platform.android.viewmodel.SplashViewModel;
import app.assets.crypto.Logger;
import app.core.engine.message.queue.AdManager;
import app.feature.core.ads.manager.AdSdkManager;
import app.core.sdk.feature.presentation.base.StatefulValue;
import core.remote.sync.model.Tagged;
import app.main.core.databinding.SplashBinding;
import app.text.codec.bytes.impl.ByteStringDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.strings.codec.StringDecoder;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class SplashAdFragment extends BaseBindingFragment<SplashBinding> {

  /**
   * Created in the constructor, but the SplashViewModel itself is built only on the first
   * getViewModel call, bound to this fragment.
   */
  private final Lazy viewModelLazy;

  /**
   * Set in onActivityCreated and null before then, which handleAdState tolerates.
   */
  private DelayedRunner.Handle countdownTimer;

  public static final Companion COMPANION = new Companion(null);

  public SplashAdFragment() {
    viewModelLazy = LazyFactory.create(new ViewModelFactory());
  }

  private final void loadAd() {
    String placementId = StringDecoder.decode(new byte[]{}, 241);
    LifecycleOwner viewLifecycleOwner;
    AdManager adManager = AdManager.Companion.getInstance();
    FrameLayout container = getBinding().adContainer;
    viewLifecycleOwner = getViewLifecycleOwner();
    SplashAdFragment fragment = this;
    // The banner is tied to the view lifecycle, and every event it reports is routed to
    // handleAdEvent.
    adManager.showBanner(placementId, container, viewLifecycleOwner, state -> handleAdEvent(fragment, state));
  }

  private static final void handleAdState(SplashAdFragment fragment, Tagged state) {
    // Any SDK state stops the timeout, so onTimeout fires only if no state arrives within 5
    // seconds.
    DelayedRunner.Handle handle = fragment.countdownTimer;
    if (handle != null) {
      handle.cancel();
    }

    if (state.isSuccess()) {
      fragment.loadAd();
    } else {
      // A failure before any banner is requested reports -3 and leaves the splash at once.
      fragment.getViewModel().sendCode(-3);
      fragment.showNextScreen();
    }
  }

  /**
   * Runs 5000 ms after onActivityCreated when no state has arrived; it reports -3 but keeps the
   * fragment in place, unlike the other -3 paths.
   */
  private static final void onTimeout(SplashAdFragment fragment) {
    Logger.wtf(ByteStringDecoder.decode(new byte[]{}, 56).toString());
    fragment.getViewModel().sendCode(-3);
  }

  private final SplashViewModel getViewModel() {
    return (SplashViewModel) viewModelLazy.getValue();
  }

  private final void showNextScreen() {
    FragmentManager fragmentManager = null;
    try {
      // getParentFragmentManager throws IllegalStateException when the fragment is not attached;
      // the catch keeps the manager null, so the removal is skipped.
      fragmentManager = getParentFragmentManager();
    } catch (Exception ex) {
      // not attached to a fragment manager
    }

    if (fragmentManager != null) {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.remove(this);
      // commit is asynchronous, so the fragment is removed on a later main-thread pass, not before
      // this method returns.
      transaction.commit();
    }
  }

  private final void observeAdState() {
    SplashAdFragment fragment = this;
    AdSdkManager.Companion.getInstance()
        .getStateLiveData()
        .observe(getViewLifecycleOwner(), state -> handleAdState(fragment, state));
  }

  private static final void handleAdEvent(SplashAdFragment fragment, StatefulValue state) {
    String s = StringDecoder.decode(new byte[]{}, 85) + state.getState();
    Logger.wtf(s == null ? null : s.toString());
    // branches on the ordinal of the reported ad state
    switch (state.getState().ordinal()) {
      case 3:
        View container = fragment.getBinding().adContainer;
        // Color int -1 is 0xFFFFFFFF, opaque white, drawn behind the ad once the logo view is
        // taken out of its parent.
        ColorDrawable drawable = new ColorDrawable(-1);
        container.setBackgroundDrawable(drawable);
        AppCompatImageView logoView = fragment.getBinding().logoView;
        ViewUtilsKt.removeFromParent(logoView);
        break;
      case 6:
        fragment.getViewModel().sendCode(-3);
        fragment.showNextScreen();
        break;
      case 7:
        Logger.info(ByteStringDecoder.decode(new byte[]{}, 175).toString());
        fragment.getViewModel().sendCode(-2);
        fragment.showNextScreen();
        break;
      case 4:
        fragment.getViewModel().sendCode(-1);
        break;
    }
  }

  @Override
  public SplashBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    SplashBinding binding = SplashBinding.inflate(inflater, container, false);
    return binding;
  }

  public final Observable<Integer> observeResult(FragmentManager fragmentManager) {
    // Delegates to the view model with the window content id, a decoded tag and this fragment, and
    // returns the Integer Observable it produces.
    return getViewModel().observe(fragmentManager, android.R.id.content, StringDecoder.decode(new byte[]{}, 51), this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 151));
    SplashAdFragment fragment = this;
    // Scheduled on the lifecycle scope, so the delayed timeout task is bound to the fragment's
    // lifecycle, and the handle kept here lets handleAdState cancel it.
    countdownTimer = new DelayedRunner(getLifecycleScope()).schedule(5000L, () -> onTimeout(fragment));
    observeAdState();
  }

  public static final SplashAdFragment newInstance() {
    return COMPANION.newInstance();
  }

  /**
   * Kotlin zero-argument lambda, hence super(0), that the lazy calls to build the view model; as
   * an inner class it captures the enclosing fragment.
   */
  private final class ViewModelFactory extends Lambda<SplashViewModel> implements Function0<SplashViewModel> {
    @Override
    public final SplashViewModel invoke() {
      return new SplashViewModel(SplashAdFragment.this);
    }

    ViewModelFactory() {
      super(0);
    }
  }

  @Override
  public void onCleared() {

  }

  public static final class Companion {
    private Companion() {
    }

    public final SplashAdFragment newInstance() {
      // An empty arguments Bundle is attached, so no parameters reach the fragment.
      Bundle bundle = new Bundle();
      SplashAdFragment fragment = new SplashAdFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    /**
     * The marker is ignored; COMPANION passes null, and this just runs the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
