package app.feature.recents.core;

import app.main.core.AppSession;

/** Reads the user's answers that the start depends on: whether the privacy terms were agreed (the consent state). */
public final class PrefsAccessor {
    public static final Holder INSTANCE = new Holder();

    private static final PrefsAccessor accessor = new PrefsAccessor();

    private PrefsAccessor() {
    }

    public boolean isPrivacyAgreed() {
        return AppSession.INSTANCE.getCurrentState().isEnabled();
    }

    public static final class Holder {
        private Holder() {
        }

        public PrefsAccessor get() {
            return accessor;
        }
    }
}
