package app.security.device.selection;

import app.net.signing.ScoreConfig;
import app.network.api.ScoreStore;

import kotlin.coroutines.Continuation;

/**
 * Decides, when the device-check result has expired, whether the device may simply wait another period:
 * true when the last risk score that ScoreStore kept marks a white-listed user.
 */
public final class SelectionChecker {
    public static final SelectionChecker INSTANCE = new SelectionChecker();

    private SelectionChecker() {
    }

    /** Completes at once (never suspends) with a Boolean. */
    public final Object evaluateAsync(Continuation<? super Boolean> continuation) {
        ScoreConfig snapshot = ScoreStore.INSTANCE.loadSnapshot();
        return Boolean.valueOf(snapshot != null && snapshot.isWhiteUser());
    }
}
