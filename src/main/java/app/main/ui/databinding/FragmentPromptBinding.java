package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the consent prompt page (layout fragment_prompt): its close button, content and confirm button. */
public final class FragmentPromptBinding extends NoVariableBinding {
    public final View closeButton;
    public final View content;
    public final Button confirmButton;

    private FragmentPromptBinding(View root) {
        super(null, root, 0);
        this.closeButton = root.findViewById(R.id.prompt_close);
        this.content = root.findViewById(R.id.prompt_content);
        this.confirmButton = root.findViewById(R.id.prompt_confirm);
    }

    public static FragmentPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentPromptBinding(inflater.inflate(R.layout.fragment_prompt, parent, attachToParent));
    }
}
