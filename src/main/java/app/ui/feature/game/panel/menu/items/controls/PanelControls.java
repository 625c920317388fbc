/*
 * Builds a menu page in code: a title from the arguments, then one button for each ButtonType
 * constant, in declaration order. Factory.create is the entry point; it puts the title into the
 * arguments and keeps the listener in a field. Each click passes that button's type to the
 * listener, and a click does nothing when no listener was given.
 */
package app.ui.feature.game.panel.menu.items.controls;

import app.model.game.panel.base.common.buttons.ButtonType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import view.widget.binding.Binding;

/** The game panel's menu: a title and one button per {@link ButtonType}, each reported to the listener. */
public final class PanelControls extends Binding {
    /**
     * Shared Factory instance; each create call builds a separate menu.
     */
    public static final Factory closeButton = new Factory();
    private static final String ARG_TITLE = "title";
    private Consumer<ButtonType> listener;

    public static final class Factory {
        private Factory() {
        }

        public final PanelControls create(String title, Consumer<ButtonType> listener) {
            PanelControls controls = new PanelControls();
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            controls.setArguments(args);
            controls.listener = listener;
            return controls;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        // A missing bundle or a missing title key both give an empty title.
        title.setText(getArguments() == null ? "" : getArguments().getString(ARG_TITLE, ""));
        root.addView(title);
        for (ButtonType type : ButtonType.values()) {
            Button button = new Button(inflater.getContext());
            // The text is the constant's name; the tag keeps the type on the button.
            button.setText(type.name());
            button.setTag(type);
            // The lambda captures this iteration's type, so each button reports its own constant.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.accept(type);
                }
            });
            root.addView(button);
        }
        return root;
    }
}
