package app.host.main;

import androidx.appcompat.app.AppCompatActivity;

/** Activity that hosts ad dialogs and keeps whether an ad is showing over it. */
public class AdHostActivity extends AppCompatActivity {
    private boolean adShowing;

    public final void setAdShowing(boolean adShowing) {
        this.adShowing = adShowing;
    }

    public final boolean isAdShowing() {
        return adShowing;
    }
}
