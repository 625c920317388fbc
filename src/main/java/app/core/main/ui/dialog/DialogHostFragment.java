package app.core.main.ui.dialog;

import com.app.feature.browser.web.RouteNavigator;
import com.app.core.util.StatusBarUtil;
import app.core.main.databinding.BaseBindingFragment;
import app.base.ui.common.dialog.Lazy;
import app.lifecycle.BaseFragment2;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Full-width dialog with a toolbar that embeds a routed fragment.
 */
public class DialogHostFragment extends Lazy {

    public static final String TAG = StringDecoder.decode(new byte[]{}, 182);

    /** Binding of the dialog layout. */
    private BaseBindingFragment binding;

    /** Title shown in the toolbar. */
    public String title = "";

    public String subtitle = "";

    public String hint = "";

    /**
     * Inflate the dialog layout and expose its binding.
     *
     * @param inflater  layout inflater for the dialog view
     * @param container parent container for the inflated view
     * @return binding of the inflated layout
     */
    @Override
    public ViewDataBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 115));
        // Inflate the layout for this fragment
        binding = BaseBindingFragment.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding,
                ByteStringDecoder.decode(new byte[]{}, 157));
        return binding;
    }

    /**
     * Return the white background used by the dialog.
     *
     * @return white drawable used for the window background
     */
    @Override
    public Drawable getBackgroundDrawable() {
        Drawable drawable = getResources().getDrawable(android.R.color.white, null);
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    /**
     * Attach toolbar listeners and embed the hosted fragment once views exist.
     *
     * @param savedInstanceState optional state bundle from the framework
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            statusBarUtil.setTransparentStatusBar(dialog.getWindow());
        }
        Bundle args = getArguments();
        title = String.valueOf(args == null ? "" : args.getString(StringDecoder.decode(new byte[]{}, 140), ""));
        Bundle args2 = getArguments();
        subtitle = String.valueOf(args2 == null ? "" : args2.getString(StringDecoder.decode(new byte[]{}, 56), ""));
        Bundle args3 = getArguments();
        hint = String.valueOf(args3 == null ? "" : args3.getString(ByteStringDecoder.decode(new byte[]{}, 147), ""));
        binding.toolbar.setTitle(title);

        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(this, v));

        RouteNavigator.RouteRequest request = new RouteNavigator.RouteRequest(
                subtitle,
                title, null, hint == null ? "" : hint, false, 20, null
        );
        BaseFragment2 fragment2 = RouteNavigator.requireService(requireContext(), request);

        // Embed the routed fragment into the dialog's container, once: after a recreation it is restored
        if (savedInstanceState == null) {
            FragmentManager mng = getChildFragmentManager();
            FragmentTransaction helper = mng.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(helper, ByteStringDecoder.decode(new byte[]{}, 172));
            helper.add(binding.container.getId(), fragment2, ByteStringDecoder.decode(new byte[]{}, 124));
            helper.commit();
        }
    }

    /**
     * Notify the base dialog once this dialog is dismissed.
     *
     * @param dialog dialog reference provided by the system
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, ByteStringDecoder.decode(new byte[]{}, 194));
        super.onDismiss(dialog);
        notifyDismissed(1);
    }

    /**
     * Dismiss the dialog when the toolbar navigation button is tapped.
     */
    private static void onNavigationClick(DialogHostFragment dialogHostFragment, View v) {
        Intrinsics.checkNotNullParameter(dialogHostFragment,
                ByteStringDecoder.decode(new byte[]{}, 13));
        dialogHostFragment.dismiss();
    }

    @Override
    public void clearViewCache() {
    }

    /**
     * Provide the dialog style resource.
     *
     * @return style resource id for the dialog
     */
    @Override
    public int getTheme() {
        return com.almighty.expert.R.style.km0;
    }

    /**
     * Dialog window width.
     *
     * @return -1
     */
    @Override
    public int getLayoutWidth() {
        return -1;
    }

    /**
     * Dialog window height.
     *
     * @return -1
     */
    @Override
    public int getLayoutHeight() {
        return -1;
    }

    /**
     * Align the dialog to the top of the screen.
     *
     * @return gravity constant for the dialog alignment
     */
    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    // Factory --------------------------------------------------------

    public static DialogHostFragment newInstance() {
        return Companion.create();
    }

    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        public final DialogHostFragment create() {
            return new DialogHostFragment();
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
