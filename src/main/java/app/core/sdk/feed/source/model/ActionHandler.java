/*
 * Declares a callback that receives an action code, a title and whether the user started the
 * action, plus mode constants 1 to 3 that a nested holder class repeats.
 */
package app.core.sdk.feed.source.model;

public interface ActionHandler {
    int MODE_SINGLE = 1;
    int MODE_DOUBLE = 2;
    int MODE_TRIPLE = 3;
    Modes DEFAULT = Modes.INSTANCE;

    void onAction(int action, String title, boolean userInitiated);
    final class Modes {
        public static final int MODE_SINGLE = 1;
        public static final int MODE_DOUBLE = 2;
        public static final int MODE_TRIPLE = 3;
        public static final Modes INSTANCE = new Modes();
        private Modes() {
        }
    }
}
