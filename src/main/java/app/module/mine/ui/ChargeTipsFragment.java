/*
 * Shows a settings-style screen with a random charging-safety tip, a channel-specific support
 * address, and the app label with its version. bindViews wires five cards and labels to one shared
 * click function that dispatches by view id. It then fills the e-mail and version texts and calls
 * refreshTips, so a tip appears on first display. The tips list is built when the instance is
 * created, while the prompt behind lazyStore is only built on the first version-label click. The
 * view model is a MineVM scoped to this fragment.
 */
package app.module.mine.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.base.ext.SingleClickKt;
import app.common.base.mvvm.BaseFragment;
import app.common.base.mvvm.BaseViewModel;
import com.app.core.util.ShareDialogHelper;
import app.core.channel.model.flavor.EighthChannel;
import app.core.channel.model.flavor.FifthChannel;
import app.core.channel.model.flavor.FirstChannel;
import app.core.channel.model.flavor.FourthChannel;
import app.core.channel.model.flavor.NinthChannel;
import app.core.channel.model.flavor.SecondChannel;
import app.core.channel.model.flavor.SeventhChannel;
import app.core.channel.model.flavor.SixthChannel;
import app.core.channel.model.flavor.TenthChannel;
import app.core.channel.model.flavor.ThirdChannel;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.module.mine.databinding.FragmentMineBinding;
import app.module.mine.vm.MineVM;
import app.core.module.feature.format.NamePrompt;

import com.almighty.expert.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

import java.util.List;

public final class ChargeTipsFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Built on the first getValue, which only the version-label click triggers; requireActivity
     * throws IllegalStateException if the fragment is not attached at that moment.
     */
    public final Lazy<NamePrompt> lazyStore = LazyFactory.create(() -> {
        FragmentActivity activity = requireActivity();
        return new NamePrompt(activity);
    });

    /**
     * Filled in the instance initializer with six fixed entries, so it is never empty and
     * refreshTips' random pick cannot fail on an empty collection.
     */
    public final List<String> tips;

    {
        final String s = "充电器不要混用。首先插头要用原装的，因为插头不一样，功率也不一样，使用大功率的插头给小功率的充电，虽然速度快，但会伤害电池。数据线也是一样，最好用原配数据线，否则有安全隐患。这是很多朋友觉得无所谓的，随便找根数据线就开始充电了，这是错误做法，存在很大的安全隐患。";

        final String s2 = "不要长时间充电。长时间充电，一是容易使电池和充电器老化，二是有可能发生电池过热而引起一些不必要的事故。";

        final String s3 = "不把充电手机放在床上或离人太近的地方。充电手机放在床上是很多人的习惯，这种习惯极有可能会因为手机漏电或者过热爆炸而产生人员伤亡，是很不可取的一种贪图方便的恶习。";

        final String s4 = "充电时不要使用手机。很多人喜欢在充电的时候边充电边玩游戏看电视等，这不仅仅存在很大的安全隐患，还会使手机发烫，这时要尽快停止操作，爆炸前大多会过热。如果不及时停止操作就极有可能发生爆炸等。而且会使人体接受更大的辐射，所以不建议在充电时使用手机。";

        final String s5 = "泡澡时或者手是潮湿状态时不要去使用手机或者操作充电器。众所周知的，水是通电的，如果在你刚洗完澡或者潮湿状态使用手机或者充电器，极有可能会引起漏电或者触电等事故。";

        final String s6 = "经常清除充电器盖上的灰尘和污物，注意保持充电器干燥、情节，以防止充电器内部零件被腐蚀。";

        tips = CollectionsKt.listOf(s, s2, s3, s4, s5, s6);
    }

    public final Function1<View, Unit> clickListener = new Function1<View, Unit>() {
        @Override
        public final Unit invoke(View it) {
            // Dispatches by comparing the clicked view's id with each bound view's id; an id
            // matching none of them does nothing and still returns Unit.
            int id = it.getId();
            if (id == releaseBinding().tvChange.getId()) {
                refreshTips();
            } else {
                if (id == releaseBinding().llPrivacy.getId()) { /* 隐私政策 */
                    ShareDialogHelper.instance.showSignedLinkDialog();
                } else if (id == releaseBinding().llPrivacyBack.getId()) {
                    // A fresh dialog is created on every click and shown on the child fragment
                    // manager under the tag DialogBackFragment.
                    final NewhandedConditionDialogFragment newhandedConditionDialogFragment = new NewhandedConditionDialogFragment();
                    newhandedConditionDialogFragment.showForResult(getChildFragmentManager(), "DialogBackFragment");
                } else if (id == releaseBinding().llUserFeedback.getId()) { /* 用户反馈 */
                    ShareDialogHelper.instance.showShareDialog();
                } else if (id == releaseBinding().llProtocol.getId()) {
                    ShareDialogHelper.instance.showMessageDialog();
                } else if (id == releaseBinding().tvVersion.getId()) { /* 版本 */
                    lazyStore.getValue().run();
                }
            }
            return Unit.INSTANCE;
        }    };

    // Shows one randomly picked tip.
    public final void refreshTips() {
        // Picks uniformly with Random.Default, so the same tip can come up twice in a row.
        releaseBinding().tvTips.setText(CollectionsKt.random(tips, Random.Default));
    }

    @Override
    public void bindViews() {

        TextView tvChange = releaseBinding().tvChange;
        SingleClickKt.singleClick(tvChange, clickListener);

        CardView llPrivacy = releaseBinding().llPrivacy;  /* 隐私政策 */
        SingleClickKt.singleClick(llPrivacy, clickListener);

        CardView llPrivacyBack = releaseBinding().llPrivacyBack;
        SingleClickKt.singleClick(llPrivacyBack, clickListener);

        CardView llUserFeedback = releaseBinding().llUserFeedback;
        SingleClickKt.singleClick(llUserFeedback, clickListener);

        CardView llProtocol = releaseBinding().llProtocol;
        SingleClickKt.singleClick(llProtocol, clickListener);

        // The version label goes through ClickCallbackListener instead of singleClick, but both
        // routes end in the same clickListener, whose tvVersion branch runs the lazy prompt.
        final TextView textView = releaseBinding().tvVersion;
        final Function1<View, Unit> clickListener = this.clickListener;
        textView.setOnClickListener(new ClickCallbackListener(clickListener));  /* 设置一个监听   在点击的时候才会调用接口函数 */

        // The support e-mail depends on the distribution channel.
        final TextView tvEmail = releaseBinding().tvEmail;
        // The channel code is checked against each channel class in turn; the first match picks
        // the address, and any unmatched code falls to the last branch.
        int i = ShareDialogHelper.instance.getVersionCode();
        String email;
        if (i == FirstChannel.getCode()) {
            email = "support@alpha-apps.example";
        } else if (i == SecondChannel.getCode()) {
            email = "customer@beta-apps.example";
        } else if (i == ThirdChannel.getCode()) {
            email = "customer@gamma-apps.example";
        } else if (i == FourthChannel.getCode()) {
            email = "customerservice@delta-apps.example";
        } else if (i == FifthChannel.getCode()) {
            email = "customer@epsilon-apps.example";
        } else if (i == SixthChannel.getCode()) {
            email = "customerservice@zeta-apps.example";
        } else if (i == SeventhChannel.getCode()) {
            email = "customer@beta-apps.example";
        } else if (i == EighthChannel.getCode()) {
            email = "contact.eta@mail.example";
        } else if (i == NinthChannel.getCode()) {
            email = "contact.theta@mail.example";
        } else if (i == TenthChannel.getCode()) {
            email = "contact.iota@mail.example";
        } else {
            email = "contact.kappa@mail.example";
        }

        tvEmail.setText(email);

        // Both start empty so a failed lookup below leaves that part blank rather than null; the
        // version name is stored in packageName.
        String appName = "";
        String packageName = "";

        Context context = releaseBinding().tvVersion.getContext();
        String s = context.getPackageName();

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(s, 0);
            packageName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String _s = context.getPackageName();

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(_s, 0).applicationInfo;
            appName = ai.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
        }

        // Label and version name are joined by one space; if only the label lookup failed the text
        // starts with a space, and if both failed it is just a space.
        releaseBinding().tvVersion.setText(appName + " " + packageName);
        // Runs last so a tip is shown as soon as the views are bound, not only after the first tap
        // on tvChange.
        refreshTips();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jea;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes MineVM to this fragment rather than the activity; the
        // cast requires MineVM to extend BaseViewModel.
        final ViewModel viewModel = new ViewModelProvider(this).get(MineVM.class);
        return (BaseViewModel)viewModel;
    }
}
