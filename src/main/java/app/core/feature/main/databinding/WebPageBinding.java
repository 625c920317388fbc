package app.core.feature.main.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.almighty.expert.R;

/**
 * Binding of layout/sru (the in-app web page): top bar with back, title and close, the load
 * progress, the web view, the reload bar shown on an error, and the ad slot.
 */
public class WebPageBinding extends StaticLayoutBinding {
    public final View backButton;
    public final TextView titleView;
    public final View closeButton;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final RefreshBar refreshBar;
    public final FrameLayout adContainer;

    public WebPageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.backButton = root.findViewById(R.id.web_back);
        this.titleView = root.findViewById(R.id.web_title);
        this.closeButton = root.findViewById(R.id.web_close);
        this.progressBar = root.findViewById(R.id.web_progress);
        this.webView = root.findViewById(R.id.webView);
        this.refreshBar = new RefreshBar(root.findViewById(R.id.web_refresh_bar));
        this.adContainer = root.findViewById(R.id.web_ad_container);
    }

    /** The included reload bar. */
    public static final class RefreshBar {
        public final View root;
        public final View reloadButton;

        RefreshBar(View root) {
            this.root = root;
            this.reloadButton = root.findViewById(R.id.web_reload);
        }
    }
}
