package app.feature.main.settings.agreement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.almighty.expert.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.inject.internal.core.component.AppComponent;
import app.di.inject.internal.core.storage.DataStore;
import app.lifecycle.AppDelegate;
import app.lifecycle.AppHolder;
import app.lifecycle.ForegroundAware;

/**
 * The texts of the agreement sheet: the terms and privacy texts come from the resources, and the banner line
 * ends with the app's name, linked. The sheet itself (ViewModelSheetFragment) stops before it shows them: its
 * two card keys are hidden strings left out of the tree (an empty array read twice). The link targets inside
 * the terms and privacy texts are hidden strings too (""), so those texts carry no link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedTextViewModelTest {

    @Test
    public void sheetTextsComeFromResourcesAndTheBannerLinksTheAppName() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.INSTANCE.setAppProvider(component(app));

        LinkedTextViewModel viewModel = new LinkedTextViewModel();
        viewModel.loadAll();

        Spanned terms = (Spanned) viewModel.getTermsText().getValue();
        assertEquals(app.getString(R.string.u0j), terms.toString());
        assertEquals(0, terms.getSpans(0, terms.length(), ClickableSpan.class).length);
        assertEquals(app.getString(R.string.qq3), viewModel.getPrivacyText().getValue().toString());

        String name = app.getString(R.string.app_name);
        Spanned banner = (Spanned) viewModel.getBannerText().getValue();
        assertEquals(name, banner.toString());
        ClickableSpan[] links = banner.getSpans(0, banner.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals(0, banner.getSpanStart(links[0]));
        assertEquals(name.length(), banner.getSpanEnd(links[0]));
    }

    private static AppComponent component(Application app) {
        return new AppComponent() {
            @Override public Application application() { return app; }
            @Override public void inject(AppDelegate appDelegate) { }
            @Override public ForegroundAware getAppStatus() { return null; }
            @Override public Context getContext() { return app; }
            @Override public AppDelegate appConfig() { return null; }
            @Override public HandlerThread handlerThread() { return null; }
            @Override public Handler handler() { return null; }
            @Override public Gson gson() { return null; }
            @Override public DataStore settings() { return null; }
        };
    }
}
