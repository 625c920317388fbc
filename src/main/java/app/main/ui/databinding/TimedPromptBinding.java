package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import app.binding.NoVariableBinding;

import com.almighty.expert.R;

/** Binding of the timed prompt page (layout timed_prompt): the card with its texts and buttons, and the banner frame. */
public final class TimedPromptBinding extends NoVariableBinding {
    public final CardView card;
    public final TextView title;
    public final TextView subtitle;
    public final Button confirmButton;
    public final View closeButton;
    public final FrameLayout container;

    private TimedPromptBinding(View root) {
        super(null, root, 0);
        this.card = root.findViewById(R.id.timed_prompt_card);
        this.title = root.findViewById(R.id.timed_prompt_title);
        this.subtitle = root.findViewById(R.id.timed_prompt_subtitle);
        this.confirmButton = root.findViewById(R.id.timed_prompt_confirm);
        this.closeButton = root.findViewById(R.id.timed_prompt_close);
        this.container = root.findViewById(R.id.timed_prompt_container);
    }

    public static TimedPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TimedPromptBinding(inflater.inflate(R.layout.timed_prompt, parent, attachToParent));
    }
}
