package app.ui.app.consent;

import kotlin.Lazy;

/** The content of the consent dialog that its host last bound: the title and the two buttons. */
public final class DialogContent {
    public static final DialogContent INSTANCE = new DialogContent();

    private String title;
    private Lazy negativeButton;
    private Lazy positiveButton;

    private DialogContent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Lazy getNegativeButton() {
        return negativeButton;
    }

    public void setNegativeButton(Lazy negativeButton) {
        this.negativeButton = negativeButton;
    }

    public Lazy getPositiveButton() {
        return positiveButton;
    }

    public void setPositiveButton(Lazy positiveButton) {
        this.positiveButton = positiveButton;
    }
}
