package adsdk.core.display.screen.type;

/**
 * Which ad types an ad view draws with the request's own (custom) renderer. The type names are in the
 * hidden config, so none is known here and every type takes the default or fallback renderer.
 */
public final class AdTypes {
    public static final Companion Companion = new Companion();

    private AdTypes() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isCustomType(String type) {
            return false;
        }
    }
}
