package app.main.ui.feature.browser.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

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

        viewModel.setTextZoom(webView, 1);
        assertEquals(120, webView.getSettings().getTextZoom());
        viewModel.setTextZoom(webView, 2);
        assertEquals(140, webView.getSettings().getTextZoom());
        viewModel.setTextZoom(webView, 0);
        assertEquals(100, webView.getSettings().getTextZoom());
    }

    @Test
    public void progressOfThePageIsPublishedWhileItsOtherStepsLogFirstThroughALogWriter() {
        BrowserViewModel viewModel = new BrowserViewModel();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        viewModel.configureClients(webView);

        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(Integer.valueOf(40), viewModel.getProgress().getValue());

        // page start, error, title and the ad slot each log first through a LogWriter (hidden property key)
        Throwable stop = assertThrows(Throwable.class,
                () -> shadowOf(webView).getWebViewClient().onPageStarted(webView, "http://127.0.0.1/", null));
        while (stop.getCause() != null) {
            stop = stop.getCause();
        }
        assertEquals("key can't be empty", stop.getMessage());
        assertNull(viewModel.getLoading().getValue());
    }
}
