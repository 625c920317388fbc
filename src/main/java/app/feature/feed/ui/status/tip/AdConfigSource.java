package app.feature.feed.ui.status.tip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.text.codec.bytes.impl.ByteStringDecoder;

import app.system.settings.SystemSettings;
import app.ui.databinding.ListItemBinding;
import app.feed.status.tip.HintConsumer;
import app.feed.status.tip.ResultConsumer;
import app.feed.status.StatusCodes;
import app.pages.selection.state.SelectionState;
import app.ui.common.base.BaseFragment;
import app.ui.dialog.base.ResultDialogFragment;
import app.ui.common.helper.UiHelper;
import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdConfigSource extends BaseFragment {

    public static final int cachedChannelFlag = 0;
    public ActivityResultLauncher<Intent> launcher;
    public final Function1<ActivityResult, Unit> resultCallback;

    {
        // Runs when the launched activity returns; continues only if the permission is now granted.
        final class PermissionClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ActivityResult data = (ActivityResult) o;
                if (canWriteSettings()) {
                    showPermissionDialog();
                } else {
                    UiHelper.show(StringDecoder.decode(new byte[]{}, 106));
                }
                return Unit.INSTANCE;
            }

            public PermissionClickListener() {
                super(1);
            }
        }
        resultCallback = new PermissionClickListener();
    }

    public final void showPermissionDialog() {
        ResultDialogFragment<Integer> dialog = new ResultPromptDialog();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager,
                ByteStringDecoder.decode(new byte[]{}, 220));
        dialog.showForResult(childFragmentManager,
                StringDecoder.decode(new byte[]{}, 168)).subscribe(new ResultConsumer(this));
    }

    public final boolean canWriteSettings() {
        SystemSettings settings = SystemSettings.INSTANCE;
        Context context = ((ListItemBinding) getBinding()).statusView.getContext();
        Intrinsics.checkNotNullExpressionValue(context,
                ByteStringDecoder.decode(new byte[]{}, 34));
        return SystemSettings.hasWriteSettingsPermission(context);
    }

    @Override
    public void bindViews() {
        TextView statusView = ((ListItemBinding) getBinding()).statusView;
        Intrinsics.checkNotNullExpressionValue(statusView,
                ByteStringDecoder.decode(new byte[]{}, 46));
        final class LaunchClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o,
                        ByteStringDecoder.decode(new byte[]{}, 53));

                if (StatusCodes.code > 0) {
                    UiHelper.show(StringDecoder.decode(new byte[]{}, 122));
                    return Unit.INSTANCE;
                }

                if (canWriteSettings()) {
                    showPermissionDialog();
                } else {
                    SystemSettings settings = SystemSettings.INSTANCE;
                    Context context = ((ListItemBinding) getBinding()).statusView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context,
                            ByteStringDecoder.decode(new byte[]{}, 164));
                    ActivityResultLauncher<Intent> launcher = AdConfigSource.this.launcher;
                    if (launcher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, 78));
                        throw null;
                    }
                    SystemSettings.openAppDetails(context, launcher);
                }
                return Unit.INSTANCE;
            }

            public LaunchClickListener() {
                super(1);
            }
        }

        UiHelper.setClickListener(statusView, new LaunchClickListener());
        ((SelectionState) getSelectionState()).selection.observe(this, new HintConsumer(this));
    }

    @Override
    public ViewModel getAspectRatio() {
        ViewModel viewModel = new ViewModelProvider(requireActivity()).get(SelectionState.class);
        Intrinsics.checkNotNullExpressionValue(viewModel,
                StringDecoder.decode(new byte[]{}, 154));
        return (SelectionState) viewModel;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, 165));
        super.onAttach(context);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        Function1<ActivityResult, Unit> callback = resultCallback;
        ActivityResultLauncher launcher = registerForActivityResult(contract, new Lazy(callback));
        Intrinsics.checkNotNullExpressionValue(launcher,
                ByteStringDecoder.decode(new byte[]{}, 45));
        AdConfigSource.this.launcher = launcher;
    }

    @Override
    public int getLayoutResource() {
        return com.almighty.expert.R.layout.szf;
    }
}
