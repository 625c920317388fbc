package app.feature.main.task.dialog.reward.detail;

import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

/**
 * The view model the reward dialog (popup KsSplashAgent) shares with its activity: the dialog it shows (its
 * content, icon and confirm action) and the analytics parameters of its events. Written from that one caller:
 * the activity that fills these in is not in the tree, so the dialog has its defaults (plain content of type 0,
 * empty texts, no icon, a confirm that does nothing, no parameters).
 */
public final class RewardViewModel extends ViewModel {
    private final DialogInfo dialogInfo = new DialogInfo(new Content(0, "", "", "", ""), 0, null);

    public final DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public final Map<String, String> getStatParams() {
        return Collections.emptyMap();
    }

    /** The dialog shown: its content, its icon and what its confirm button does. */
    public static final class DialogInfo {
        private final Content content;
        private final int iconRes;
        private final Runnable confirmAction;

        public DialogInfo(Content content, int iconRes, Runnable confirmAction) {
            this.content = content;
            this.iconRes = iconRes;
            this.confirmAction = confirmAction;
        }

        public final Content getContent() {
            return content;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final void onConfirm() {
            if (confirmAction != null) {
                confirmAction.run();
            }
        }
    }

    /**
     * The dialog's texts. Its type picks how the text shows: 17 the guarantee-rounds percentage after it, 23 a
     * highlighted amount, any other the text as it is.
     */
    public static final class Content {
        private final int type;
        private final CharSequence title;
        private final CharSequence text;
        private final CharSequence buttonText;
        private final CharSequence secondaryText;

        public Content(int type, CharSequence title, CharSequence text, CharSequence buttonText,
                CharSequence secondaryText) {
            this.type = type;
            this.title = title;
            this.text = text;
            this.buttonText = buttonText;
            this.secondaryText = secondaryText;
        }

        public final int getType() {
            return type;
        }

        public final CharSequence getTitle() {
            return title;
        }

        public final CharSequence getText() {
            return text;
        }

        public final CharSequence getButtonText() {
            return buttonText;
        }

        public final CharSequence getSecondaryText() {
            return secondaryText;
        }
    }
}
