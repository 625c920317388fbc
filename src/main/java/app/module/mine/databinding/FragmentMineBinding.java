package app.module.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/**
 * Binding of the "mine" page (layout jea): the charging tip and its "change" button, the policy, withdrawal,
 * feedback and agreement cards, the version line and the support e-mail; no variables.
 */
public class FragmentMineBinding extends NoVariableBinding {
    public final TextView tvTips;
    public final TextView tvChange;
    public final CardView llPrivacy;
    public final CardView llPrivacyBack;
    public final CardView llUserFeedback;
    public final CardView llProtocol;
    public final TextView tvVersion;
    public final TextView tvEmail;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        tvTips = root.findViewById(R.id.mine_tv_tips);
        tvChange = root.findViewById(R.id.mine_tv_change);
        llPrivacy = root.findViewById(R.id.mine_ll_privacy);
        llPrivacyBack = root.findViewById(R.id.mine_ll_privacy_back);
        llUserFeedback = root.findViewById(R.id.mine_ll_user_feedback);
        llProtocol = root.findViewById(R.id.mine_ll_protocol);
        tvVersion = root.findViewById(R.id.mine_tv_version);
        tvEmail = root.findViewById(R.id.mine_tv_email);
        setRootTag(root);
    }
}
