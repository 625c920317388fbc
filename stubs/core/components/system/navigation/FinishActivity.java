// Stand-in for the keep-alive library's activity core.components.system.navigation.FinishActivity
// (outside code, not served). A plain activity that closes as soon as it is created.
package core.components.system.navigation;

import android.app.Activity;
import android.os.Bundle;

public class FinishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
