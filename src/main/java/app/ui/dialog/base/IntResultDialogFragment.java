package app.ui.dialog.base;

import app.ui.base.support.KsSplashAgent;

/**
 * A result dialog whose result is an int chosen by the dialog (see dismissWithResult); -1 stands for "no
 * choice" when the dialog could not be shown.
 */
public abstract class IntResultDialogFragment extends ResultDialogFragment<Integer> {
    public static final int NO_RESULT = -1;

    @Override
    public KsSplashAgent<Integer> createSubject() {
        return new KsSplashAgent<>(NO_RESULT);
    }
}
