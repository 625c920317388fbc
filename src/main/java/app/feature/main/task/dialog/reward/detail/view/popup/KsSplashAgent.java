/*
 * Renders a reward dialog from a RewardViewModel shared with the host activity. It picks a content
 * style by the dialog's content type and anchors an animated click guide on the confirm button
 * once that button has been laid out. A button tap passes a result code to the callback handed in
 * through the Factory (1 for confirm, 2 for secondary), runs the matching handler, then sends a
 * dialog-click stat event built from the view model's stat params plus one extra entry. The
 * callback is cleared after its first use, and the guide view is kept in a field so onDestroyView
 * can detach it.
 */
package app.feature.main.task.dialog.reward.detail.view.popup;

import app.lifecycle.BaseBindingFragment;
import app.base.ui.stats.event.key.StatEvents;
import app.common.data.config.remote.RemoteConfig;
import core.remote.sync.model.TriConsumer;
import app.core.kotlin.ext.lazy.delegate.LazyHelper;
import app.feature.main.databinding.RewardDialogBinding;
import app.feature.main.task.dialog.reward.detail.RewardViewModel;
import app.feature.recents.core.EventDispatcher;
import app.feature.common.overlay.LottieOverlay;
import app.security.builder.codec.AppendDecoder;
import app.util.text.codec.impl.TextDecoder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class KsSplashAgent extends
    BaseBindingFragment<RewardDialogBinding> {

  public static final String KEY_CATEGORY = TextDecoder.decode(new byte[]{},
      171);

  /**
   * Set only by Factory.newInstance; it receives this fragment, true and the result code, and is
   * nulled after dispatch so it fires at most once.
   */
  private TriConsumer<Fragment, Boolean, Integer> argument;

  /**
   * Scoped to requireActivity(), so this fragment shares the RewardViewModel instance with
   * anything else in the activity that requests it; it is created on first getValue.
   */
  private final Lazy pageUrl = LazyHelper.lazy(new Function0<RewardViewModel>() {
    @Override
    public final RewardViewModel invoke() {
      ViewModel viewModel = new ViewModelProvider(KsSplashAgent.this
          .requireActivity()).get(RewardViewModel.class);
      return (RewardViewModel) viewModel;
    }
  });

  /**
   * Built on first access from the click_guide raw resource, with this fragment passed as the
   * overlay's owner.
   */
  private final Lazy repository = LazyHelper.lazy(new Function0<LottieOverlay>() {
    @Override
    public final LottieOverlay invoke() {
      LottieOverlay guide = new LottieOverlay(
          R.raw.click_guide,
          true, KsSplashAgent.this);
      return guide;
    }
  });

  /**
   * Holds the view returned by attachAt; it stays null if the guide was never attached.
   */
  private View shownView;

  /**
   * Example: a confirm tap passes 1 and then clears the callback, so a later secondary tap (2)
   * finds no callback to call.
   */
  public final void dispatchResult(int type) {
    TriConsumer<Fragment, Boolean, Integer> callback = argument;
    if (callback != null) {
      callback.accept(this, true, type);
    }
    argument = null;
  }

  private RewardViewModel getViewModel() {
    return (RewardViewModel) pageUrl
        .getValue();
  }

  private LottieOverlay showRefreshItems() {
    return (LottieOverlay) repository
        .getValue();
  }

  @Override
  public RewardDialogBinding createBinding(
      LayoutInflater inflater, ViewGroup container) {
    RewardDialogBinding binding = RewardDialogBinding
        .inflate(inflater, container, false);
    return binding;
  }

  @Override
  public void initView() {
    super.initView();
    setupViews();
    setupListeners();
  }

  @Override
  public void initData() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Calling showRefreshItems here creates the overlay if it was never created before removing
    // the view recorded in shownView.
    showRefreshItems().removeFromParent(shownView);
  }

  /**
   * Order: the callback runs first, then the view model's onConfirm, then the stat event;
   * toMutableMap copies the stat params, so the added entry does not change the view model's map.
   */
  private static final void onConfirmClicked(KsSplashAgent fragment, View view) {
    fragment.dispatchResult(1);
    fragment.handleConfirm();
    Map params = MapsKt.toMutableMap(fragment.getViewModel().getStatParams());
    params
        .put(StringDecoder.decode(new byte[]{}, 4),
            TextDecoder.decode(new byte[]{}, 57));
    EventDispatcher.INSTANCE
        .sendStaticWithParams(
            StatEvents.getDialogClickEvent(), params);
  }

  /**
   * handleSecondary has no body, so a secondary tap only reaches the callback with code 2 and
   * sends the stat event.
   */
  private static final void onSecondaryClicked(KsSplashAgent fragment, View view) {
    fragment.dispatchResult(2);
    fragment.handleSecondary();
    Map params = MapsKt.toMutableMap(fragment.getViewModel().getStatParams());
    params.put(TextDecoder.decode(new byte[]{}, 123),
        StringDecoder.decode(new byte[]{}, 166));
    EventDispatcher.INSTANCE
        .sendStaticWithParams(
            StatEvents.getDialogClickEvent(), params);
  }

  private void setupViews() {
    // Type 17 appends the remote guarantee-rounds limit and a percent sign, type 23 builds a
    // two-colour luck text, and any other type shows the text unchanged.
    switch (getViewModel().getDialogInfo().getContent().getType()) {
      case 17:
        CharSequence reserveText = getViewModel()
            .getDialogInfo().getContent()
            .getText();
        showReserveText(reserveText);
        break;

      case 23:
        CharSequence luckText = getViewModel()
            .getDialogInfo().getContent()
            .getText();
        showLuckText(luckText);
        break;

      default:
        CharSequence showText = getViewModel()
            .getDialogInfo().getContent()
            .getText();
        getBinding().tvContent.setText(showText);
    }

    getBinding().ivIcon.setImageResource(getViewModel()
        .getDialogInfo().getIconRes());

    getBinding().tvTitle.setText(getViewModel()
        .getDialogInfo().getContent()
        .getTitle());

    getBinding().btnConfirm.setText(getViewModel()
        .getDialogInfo().getContent()
        .getButtonText());

    CharSequence status = getViewModel()
        .getDialogInfo().getContent()
        .getSecondaryText();
    // TextUtils.isEmpty is true for both null and "", so the secondary button is hidden in either
    // case.
    if (TextUtils.isEmpty(status)) {
      getBinding().btnSecondary.setVisibility(View.GONE);
    } else {
      getBinding().btnSecondary.setVisibility(View.VISIBLE);
      getBinding().btnSecondary.setText(status);
    }

    // Show the guide once the confirm button has been laid out
    View confirmView = getBinding().btnConfirm;
    // If the button is already laid out with no layout pending, the guide is attached at once;
    // otherwise it waits for the next layout pass. Both paths skip attaching while the fragment is
    // not visible.
    if (!(confirmView.isLaidOut() && !confirmView.isLayoutRequested())) {
      confirmView.addOnLayoutChangeListener(
          new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                View v, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
              // Removing the listener first makes it one-shot, so later re-layouts do not attach a
              // second guide view.
              v.removeOnLayoutChangeListener(this);
              if (!KsSplashAgent.this.isVisible()) {
                return;
              }
              LottieOverlay repo = showRefreshItems();
              ConstraintLayout container = getBinding().rootLayout;
              Button button = getBinding().btnConfirm;
              // The attached view is stored so onDestroyView can remove it from its parent.
              shownView = LottieOverlay
                  .attachAt$default(repo, container, button, 0, 0,
                      130.0F, 12, null);
            }
          });
    } else {
      if (!isVisible()) {
        return;
      }
      LottieOverlay repo = showRefreshItems();
      ConstraintLayout container = getBinding().rootLayout;
      Button button = getBinding().btnConfirm;
      shownView = LottieOverlay
          .attachAt$default(repo, container, button, 0, 0, 130.0F, 12, null);
    }
  }

  private void showReserveText(CharSequence reserveText) {
    // Example: reserveText "Rounds " with a limit of 30 gives "Rounds 30%"; the colour span runs
    // from 7 (the reserveText length) to 10, covering exactly "30%".
    int ksGuaranteeRoundsLimit = RemoteConfig
        .getInstance().getGuaranteeRoundsLimit();
    String remainCountPercent = "%";
    String showText = new StringBuilder().append(reserveText)
        .append(ksGuaranteeRoundsLimit).append(remainCountPercent).toString();
    SpannableString spannableString = new SpannableString(showText);
    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(
        Color.parseColor(StringDecoder.decode(new byte[]{}, 32)));
    spannableString.setSpan(foregroundColorSpan2,
        reserveText.length(),
        showText.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    getBinding().tvContent.setText(spannableString);
  }

  private void showLuckText(CharSequence luckText) {
    // money is whatever decodeAppend returns for a builder that already holds luckText; the
    // displayed text is s followed by money.
    String s = StringDecoder.decode(new byte[]{}, 39);
    StringBuilder builder = new StringBuilder().append((Object) luckText);
    String money = AppendDecoder.decodeAppend(new byte[]{}, 48, builder);
    SpannableString spannableString = new SpannableString(s + money);
    ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(
        Color.parseColor(TextDecoder.decode(new byte[]{}, 198)));
    // The first span colours the characters at indices 1 and 2 (end 3 is exclusive), so the full
    // text must be at least 3 characters long or setSpan throws.
    spannableString.setSpan(foregroundColorSpan1,
        1, 3,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(
        Color.parseColor(TextDecoder.decode(new byte[]{}, 246)));
    // This span covers luckText.length() + 1 characters after s. For example, with s of length 5
    // and luckText "8.8" it runs from 5 to 9, so the text must reach that end index.
    spannableString.setSpan(foregroundColorSpan2,
        s.length(),
        s.length() + luckText.length() + 1,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    getBinding().tvContent.setText(spannableString);
  }

  private void handleSecondary() {

  }

  private void handleConfirm() {
    // Confirm delegates to the dialog info's onConfirm, which runs after the callback has already
    // received code 1.
    getViewModel().getDialogInfo().onConfirm();
  }

  private void setupListeners() {
    getBinding().btnConfirm.setOnClickListener(v -> onConfirmClicked(this, v));
    getBinding().btnSecondary.setOnClickListener(v -> onSecondaryClicked(this, v));
  }

  /**
   * Creates KsSplashAgent instances; newInstance is the only shown place where the result callback
   * is set.
   */
  public static final class Factory {

    private Factory() {
    }

    public final KsSplashAgent newInstance(
        TriConsumer<Fragment, Boolean, Integer> callback) {
      KsSplashAgent agent = new KsSplashAgent();
      agent.argument = callback;
      return agent;
    }

    /**
     * Used by the FACTORY field below; the marker argument is ignored and the private constructor
     * runs.
     */
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Shared factory: call FACTORY.newInstance(callback) to create the fragment with its callback
   * already attached.
   */
  public static final KsSplashAgent.Factory FACTORY = new KsSplashAgent.Factory(
      null);
}
