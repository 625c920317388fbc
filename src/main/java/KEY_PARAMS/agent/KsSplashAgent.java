package KEY_PARAMS.agent;

/**
 * The byte table the first commit's hidden-string code reads. Its content is not in the tree and no string is
 * decoded here: the table is empty.
 */
public final class KsSplashAgent {
    public static final byte[] DATA = new byte[0];

    private KsSplashAgent() {
    }
}
