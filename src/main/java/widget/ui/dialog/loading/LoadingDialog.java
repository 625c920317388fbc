/*
 * Builds a loading dialog entirely in code, without a layout file. A vertical, centered column on
 * a rounded, translucent black panel holds a spinner and a text view. setMessage sets the text,
 * and the text view takes up room only when that text is non-empty.
 */
package widget.ui.dialog.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog: a spinner with an optional message under it; the message is hidden when empty.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // The back key and outside touches cannot dismiss the dialog, so the code that shows it
        // must also dismiss it.
        setCancelable(false);
        // Density turns dp into pixels: on a density of 2, the padding is 40 px and the corner
        // radius is 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // The ARGB alpha 0xCC makes the panel about 80% opaque black, so the white text and the
        // spinner stand out on it.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        // The text view starts GONE, so a dialog that never gets a message shows only the spinner,
        // with no empty gap below it.
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        setContentView(content);
        if (getWindow() != null) {
            // Replaces the window's default background with a GradientDrawable that has no color,
            // so only the rounded panel is drawn.
            getWindow().setBackgroundDrawable(new GradientDrawable());
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Both null and "" hide the view with GONE, which removes its space from the column; any
        // other text makes it visible.
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
