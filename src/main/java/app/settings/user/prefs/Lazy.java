package app.settings.user.prefs;

/**
 * The user's profile as SchemeLinkRouter reads it: its mode (1 picks the first page of a pair) and its level.
 * Holds only what the router calls; nothing in the tree fills it in, so the profile keeps mode 0 and level 0.
 */
public final class Lazy {
    public static final Lazy INSTANCE = new Lazy();

    private final Profile profile = new Profile();

    private Lazy() {
    }

    public final Profile getProfile() {
        return profile;
    }

    public static final class Profile {
        private int mode;
        private int level;

        public final int getMode() {
            return mode;
        }

        public final int getLevel() {
            return level;
        }
    }
}
