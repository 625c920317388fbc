package app.page.ui.host.activity.core.common;

/**
 * Base of the host pages: the app's base activity plus the page hooks its subclasses fill in
 * ({@link #onReady()} once the content is set up) and a finish that the pages can animate.
 */
public abstract class BaseActivity extends app.lifecycle.BaseActivity {

    @Override
    public void initContent() {
        onReady();
        setUp();
        setupScreen();
        onInit();
    }

    /** The page's content is set up. */
    public abstract void onReady();

    /** Further page set-up hooks, in the order they run. */
    public void setUp() {
    }

    public void setupScreen() {
    }

    public void onInit() {
    }

    /** Runs on a page's first launch, and again when the page is retried: sets the page up anew. */
    public void onFirstLaunch() {
        setUp();
        setupScreen();
        onInit();
    }

    /** Ends the page; subclasses add their exit transition. */
    public void finishWithTransition() {
        finish();
    }
}
