// Stand-in for the keep-alive library's activity core.launch.entry.redirect.RedirectActivity
// (outside code, not served). A plain activity with nothing to redirect to: it closes once created.
package core.launch.entry.redirect;

import android.app.Activity;
import android.os.Bundle;

public class RedirectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
