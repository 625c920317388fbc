package app.feature.auth.ui.screens.profile.fragment;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The view model the tool-run pages share through their activity. Holds only what compiled callers use so far:
 * the suspending wait that {@link DelayedShowAction} runs before it reports that the page may show.
 */
public final class ProfileViewModel extends ViewModel {

    /** Suspends the calling coroutine for the given milliseconds. */
    public static Object awaitDelay(ProfileViewModel viewModel, long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }
}
