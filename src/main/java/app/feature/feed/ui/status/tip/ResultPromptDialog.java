package app.feature.feed.ui.status.tip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import app.binding.RootOnlyBinding;
import app.ui.dialog.base.IntResultDialogFragment;

/**
 * The battery tip's prompt once "modify system settings" is granted: its button closes it with
 * {@link android.app.Activity#RESULT_OK} (-1), which the tip page takes as the go-ahead.
 */
public final class ResultPromptDialog extends IntResultDialogFragment {
    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.battery_tip_prompt, parent, false);
        root.findViewById(R.id.battery_tip_prompt_ok).setOnClickListener(v -> {
            publishResult(-1);
            dismissAllowingStateLoss();
        });
        return new RootOnlyBinding(null, root);
    }
}
