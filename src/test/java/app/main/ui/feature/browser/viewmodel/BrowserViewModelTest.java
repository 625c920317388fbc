/*
 * Checks that BrowserViewModel.setTextZoom writes a text zoom into the settings of the WebView it
 * is given. A real Robolectric WebView is used so the value can be read back from its settings.
 */
package app.main.ui.feature.browser.viewmodel;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrowserViewModelTest {

    @Test
    public void textSizeSettingPicksTheZoomOfThePage() {
        BrowserViewModel viewModel = new BrowserViewModel();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        // Levels 1 and 2 give 120 and 140 percent. Level 0 is set last on purpose: it must bring
        // the zoom back to 100 percent instead of keeping the earlier 140.
        viewModel.setTextZoom(webView, 1);
        assertEquals(120, webView.getSettings().getTextZoom());
        viewModel.setTextZoom(webView, 2);
        assertEquals(140, webView.getSettings().getTextZoom());
        viewModel.setTextZoom(webView, 0);
        assertEquals(100, webView.getSettings().getTextZoom());
    }
}
