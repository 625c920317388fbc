/*
 * Shows a profile page: it inflates its binding, logs a page-shown event, fills an icon and the
 * stored note's text and tag, and asks the view model for two ad placements. The view model is
 * scoped to the hosting activity, and every analytics event uses its page screen name. A caller
 * gets a result through the PairConsumer that Companion.newInstance stores. A click on borderIcon
 * logs an event and calls that consumer with TRUE at most once.
 */
package app.feature.main.ui.screens.profile.page.fragment;

import app.feature.auth.ui.screens.profile.fragment.ProfileViewModel;
import app.feature.main.databinding.ProfileBinding;
import app.main.core.util.Analytics;
import app.main.core.util.AppIconLoader;
import app.core.ui.render.templates.banner.BannerHolder;
import app.feature.home.tools.list.model.entity.Note;
import app.core.list.items.CompactItemView;
import core.remote.sync.model.PairConsumer;
import core.remote.sync.model.ValueConsumer;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.lifecycle.BaseBindingFragment;
import app.base.core.settings.store.prefs.AppSettings;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.core.text.codec.cipher.StringCipher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.strings.codec.StringDecoder;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends BaseBindingFragment<ProfileBinding> {
  /**
   * Computed once when the class loads and read back through Companion.getPageTag.
   */
  private static final String PAGE_TAG = AppSettings.nextTag();

  public static final Companion repository = new Companion(null);

  /**
   * Resolved on the first getViewModel call, which uses requireActivity, so any call before the
   * fragment is attached throws.
   */
  private final Lazy viewModelLazy;

  /**
   * Null unless newInstance set it, and null again after finishWithResult. An instance built
   * through the no-argument constructor alone has no callback.
   */
  private PairConsumer<Fragment, Boolean> argument;

  public ProfileFragment() {
    this.viewModelLazy = LazyFactory.lazy(new Function0<ProfileViewModel>() {
      public final ProfileViewModel invoke() {
        // Shared with the hosting activity
        ViewModel viewModel = new ViewModelProvider(ProfileFragment.this.requireActivity()).get(ProfileViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, StringDecoder.decode(new byte[0], 61));
        return (ProfileViewModel)viewModel;
      }
    });
  }

  // Reports selected banner load states
  private static final void onBannerState(ProfileFragment profileFragment, StatefulValue stateValue) {
    Intrinsics.checkNotNullParameter(profileFragment, StringDecoder.decode(new byte[0], 150));
    // Only ordinals 3 and 4 log an event and all other states are ignored, so reordering the state
    // enum changes which events fire.
    int i = stateValue.getState().ordinal();
    if (i != 3) {
      if (i == 4) {
        Analytics analytics = Analytics.INSTANCE;
        analytics.logEvent(profileFragment.getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[0], 96), StringDecoder.decode(new byte[0], 4))));
      }
    } else {
      Analytics analytics = Analytics.INSTANCE;
      analytics.logEvent(profileFragment.getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[0], 83), StringDecoder.decode(new byte[0], 94))));
    }
  }

  private final ProfileViewModel getViewModel() {
    return (ProfileViewModel)this.viewModelLazy.getValue();
  }

  // Hands the result to the caller once, then drops the callback
  private final void finishWithResult() {
    // Read into a local so the null check and the call see the same reference.
    PairConsumer<Fragment, Boolean> pairConsumer = this.argument;
    if (pairConsumer != null) {
      pairConsumer.accept(this, Boolean.TRUE);
    }
    // Cleared even when no callback was set, so a second click still logs an event but reaches no
    // consumer.
    this.argument = null;
  }

  /**
   * Needs the binding, so it runs from initView after the base class has built it.
   */
  private final void setupViews() {
    ((ProfileBinding)getBinding()).arrowImage.setImageDrawable(AppIconLoader.INSTANCE.loadAppIcon());
    // The note's text goes into rightBinding and its tag into leftBinding.
    Note note = getViewModel().getNoteStore().getNote();
    ((ProfileBinding)getBinding()).rightBinding.setText(note.getNote());
    ((ProfileBinding)getBinding()).leftBinding.setText(note.getTag());
    ((ProfileBinding)getBinding()).borderIcon.setOnClickListener(view -> init(this, view));
    // Ads are requested only after the static views are filled.
    loadAds();
  }

  private final void logPageShown() {
    Analytics analytics = Analytics.INSTANCE;
    analytics.logEvent(getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringDecoder.decode(new byte[0], 218), StringDecoder.decode(new byte[0], 38))));
  }

  public static final String access$getPAGE_TAG$cp() {
    return PAGE_TAG;
  }

  /**
   * Makes two separate requests: a banner into overlayFrame and a compact item into adContainer.
   * Each request gets its own new holder or view object and its own state callback.
   */
  private final void loadAds() {
    BannerHolder bannerHolder = new BannerHolder();
    ProfileViewModel bannerViewModel = getViewModel();
    FragmentActivity fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, StringCipher.decode(new byte[0], 81));
    FrameLayout frameLayout = ((ProfileBinding)getBinding()).overlayFrame;
    Intrinsics.checkNotNullExpressionValue(frameLayout, StringCipher.decode(new byte[0], 221));
    // The trailing 1 and null follow Kotlin's default-argument convention: bit 1 of the mask makes
    // the first parameter, passed here as null, take its declared default.
    ProfileViewModel.loadBanner$default(bannerViewModel, null, fragmentActivity, frameLayout, bannerHolder,
        (ValueConsumer<StatefulValue>) stateValue -> onBannerState(this, stateValue), 1, null);
    ProfileViewModel compactViewModel = getViewModel();
    String str = StringDecoder.decode(new byte[0], 170);
    fragmentActivity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(fragmentActivity, StringDecoder.decode(new byte[0], 175));
    frameLayout = ((ProfileBinding)getBinding()).adContainer;
    Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(new byte[0], 224));
    // Compact-placement states go to onAppUninstall, which mirrors onBannerState but logs
    // different event pairs.
    compactViewModel.loadCompact(str, fragmentActivity, frameLayout, new CompactItemView(),
        stateValue -> onAppUninstall(this, stateValue));
  }

  /**
   * Click handler for borderIcon: it logs the click before handing back the result.
   */
  private static final void init(ProfileFragment profileFragment, View view) {
    Intrinsics.checkNotNullParameter(profileFragment, StringDecoder.decode(new byte[0], 3));
    Analytics analytics = Analytics.INSTANCE;
    analytics.logEvent(profileFragment.getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[0], 207), StringDecoder.decode(new byte[0], 22))));
    profileFragment.finishWithResult();
  }

  /**
   * Same ordinal rule as onBannerState: 3 and 4 each log one event pair, and any other state logs
   * nothing.
   */
  private static final void onAppUninstall(ProfileFragment profileFragment, StatefulValue stateValue) {
    Intrinsics.checkNotNullParameter(profileFragment, StringCipher.decode(new byte[0], 53));
    int i = stateValue.getState().ordinal();
    if (i != 3) {
      if (i == 4) {
        Analytics analytics = Analytics.INSTANCE;
        analytics.logEvent(profileFragment.getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[0], 153), StringDecoder.decode(new byte[0], 210))));
      }
    } else {
      Analytics analytics = Analytics.INSTANCE;
      analytics.logEvent(profileFragment.getViewModel().getPageInfo().getScreenName(), LazyFactory.mapOf(new Pair<>(StringCipher.decode(new byte[0], 60), StringCipher.decode(new byte[0], 146))));
    } 
  }

  /**
   * Lets Companion.newInstance set the private callback field.
   */
  public static final void access$setArgument$p(ProfileFragment profileFragment, PairConsumer pairConsumer) {
    profileFragment.argument = pairConsumer;
  }

  @Override
  public void initView() {
    // The base setup runs first, then the page-shown event is logged, then the views and ads are
    // set up.
    super.initView();
    logPageShown();
    setupViews();
  }

  @Override
  public ProfileBinding createBinding(LayoutInflater inflater, ViewGroup group) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[0], 217));
    // Passes false for attachToParent, so the inflated root is not added to group here.
    ProfileBinding binding = ProfileBinding.inflate(inflater, group, false);
    Intrinsics.checkNotNullExpressionValue(binding, StringCipher.decode(new byte[0], 135));
    return binding;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void initData() {}

  /**
   * Reached through the static field repository, and it is the only place that sets the result
   * callback.
   */
  public static final class Companion {
    private Companion() {}

    public final String getPageTag() {
      return ProfileFragment.access$getPAGE_TAG$cp();
    }

    /**
     * The callback must be non-null. It lives only in the field, not in fragment arguments.
     */
    public final ProfileFragment newInstance(PairConsumer<Fragment, Boolean> callback) {
      Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[0], 139));
      ProfileFragment fragment = new ProfileFragment();
      ProfileFragment.access$setArgument$p(fragment, callback);
      return fragment;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
