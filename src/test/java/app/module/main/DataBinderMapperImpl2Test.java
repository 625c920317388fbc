package app.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.main.core.databinding.FeedBinding;
import app.main.core.databinding.LoadingBinding;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The agreement page (ufy) and the loading page (vhl) are bound through the module mapper DataBinderMapperImpl2. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DataBinderMapperImpl2Test {

    @Test
    public void pagesInflateToTheirBindings() {
        Application app = RuntimeEnvironment.getApplication();
        ViewDataBinding feed = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.ufy, null, false);
        assertTrue(feed instanceof FeedBinding);
        assertEquals(R.id.b8m, ((FeedBinding) feed).confirmText.getId());
        ViewDataBinding loading = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.vhl, null, false);
        assertTrue(loading instanceof LoadingBinding);
        assertEquals(R.id.loading_retry, ((LoadingBinding) loading).retryButton.getId());
    }
}
