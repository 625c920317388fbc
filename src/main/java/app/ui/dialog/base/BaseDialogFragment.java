package app.ui.dialog.base;

import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Base of the app's result dialogs: an AppCompat dialog fragment (the dialogs build their own window and view).
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {
}
