package app.core.module.feature.format;

import androidx.fragment.app.FragmentActivity;

/** Answers the taps on the "mine" page's version line, for the activity that shows it; it counts them. */
public final class NamePrompt implements Runnable {
    private final FragmentActivity activity;
    private int taps;

    public NamePrompt(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.taps++;
    }

    public final int getTaps() {
        return this.taps;
    }
}
