package app.base.ui.page.core.activity;

/**
 * Base of the pages that set up no content of their own (for instance a screen shown outside the app that
 * only hosts an ad): the app's page base with an empty content step.
 */
public abstract class BaseActivity extends app.lifecycle.BaseActivity {

    @Override
    public void initContent() {
    }
}
