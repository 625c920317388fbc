package app.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/**
 * Binding of the reward dialog (layout reward_dialog): the views the popup KsSplashAgent sets. Written from its
 * one caller; it finds its views by id, so it needs no data-binding mapper entry.
 */
public class RewardDialogBinding extends NoVariableBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final Button btnConfirm;
    public final Button btnSecondary;

    protected RewardDialogBinding(View root) {
        super(null, root, 0);
        this.rootLayout = (ConstraintLayout) root;
        this.ivIcon = root.findViewById(R.id.reward_dialog_icon);
        this.tvTitle = root.findViewById(R.id.reward_dialog_title);
        this.tvContent = root.findViewById(R.id.reward_dialog_content);
        this.btnConfirm = root.findViewById(R.id.reward_dialog_confirm);
        this.btnSecondary = root.findViewById(R.id.reward_dialog_secondary);
    }

    public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RewardDialogBinding(inflater.inflate(R.layout.reward_dialog, parent, attachToParent));
    }
}
