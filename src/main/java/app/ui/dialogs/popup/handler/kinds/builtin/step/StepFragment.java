/*
 * Builds a popup page in code from ScreenParams: a vertical column with title, subtitle and
 * message texts above one button whose text is the hint. Companion.create sets the params and
 * result callback as plain fields; an instance made another way has both null, and both
 * onCreateView and the click handler allow for that. Colours come from config strings through
 * color(), falling back to white, black and a blue. A button click reports RESULT_CONFIRMED to the
 * callback and then finishes the hosting activity.
 */
package app.ui.dialogs.popup.handler.kinds.builtin.step;

import app.ui.base.params.screen.ScreenParams;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;

import view.page.base.Page;

/**
 * The configurable step popup: title, subtitle, message and a button with the hint as its text,
 * in the colours the config gives. Pressing the button reports 1 and closes the popup.
 */
public final class StepFragment extends Page {
    public static final Companion Companion = new Companion();
    public static final int RESULT_CONFIRMED = 1;

    private ScreenParams params;
    private Consumer<Integer> onResult;
    private TextView titleView;
    private TextView subtitleView;
    private TextView messageView;
    private Button actionButton;

    public static final class Companion {
        private Companion() {
        }

        public final StepFragment create(ScreenParams params, Consumer<Integer> onResult) {
            StepFragment fragment = new StepFragment();
            fragment.params = params;
            fragment.onResult = onResult;
            return fragment;
        }
    }

    /**
     * Null, empty or unparseable input gives the fallback; for example "#zz0000" makes
     * Color.parseColor throw IllegalArgumentException, so the fallback is returned.
     */
    private static int color(String value, int fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException notAColour) {
            return fallback;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        subtitleView = new TextView(inflater.getContext());
        messageView = new TextView(inflater.getContext());
        actionButton = new Button(inflater.getContext());
        root.addView(titleView);
        root.addView(subtitleView);
        root.addView(messageView);
        root.addView(actionButton);
        // Without params the views stay empty in default colours, but the button still gets its
        // click handler below.
        if (params != null) {
            root.setBackgroundColor(color(params.getBackground(), Color.WHITE));
            // One text colour is shared by the title, subtitle and message; the button text keeps
            // its default colour.
            int text = color(params.getTextColor(), Color.BLACK);
            titleView.setText(params.getTitle());
            subtitleView.setText(params.getSubtitle());
            messageView.setText(params.getMessage());
            actionButton.setText(params.getHint());
            titleView.setTextColor(text);
            subtitleView.setTextColor(text);
            messageView.setTextColor(text);
            actionButton.setBackgroundColor(color(params.getButtonColor(), Color.rgb(0x21, 0x96, 0xF3)));
        }
        // The callback runs first and finish second, so the result is delivered before the
        // activity closes; getActivity is null once the page is detached.
        actionButton.setOnClickListener(v -> {
            if (onResult != null) {
                onResult.accept(RESULT_CONFIRMED);
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return root;
    }

    /**
     * Null until onCreateView has run; the same holds for getActionButton.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public Button getActionButton() {
        return actionButton;
    }
}
