package app.core.ui.list.screens.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.ui.list.data.PagingRepository;
import com.app.content.api.model.BaseModel;
import core.remote.sync.model.Tagged;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The result list's refresh (ResultListFragment pull-to-refresh calls load(true)): page 1 is asked of the
 * session's Baidu CPU source; with no ad session configured the page comes back as a failure, the page
 * counter stays put and the failure is published to the refresh stream only.
 * (ResultListFragment.initData itself stops earlier: PagingViewModel.updateQuery -> AdManager.hasAd ->
 * TagHolder's LogWriter throws on its empty hidden key.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagingViewModelTest {

    @Test
    public void refreshWithoutAdSessionPublishesFailureAndKeepsPage() throws Exception {
        PagingViewModel viewModel = new PagingViewModel(new PagingRepository());
        viewModel.setSortKey("weather");

        viewModel.load(true);
        long end = System.currentTimeMillis() + 10_000;
        while (viewModel.getNextPages().getValue() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Tagged<BaseModel> page = viewModel.getNextPages().getValue();
        assertFalse(page.isSuccess());
        assertNull(page.getData());
        assertEquals(0, PagingViewModel.getPageCounter(viewModel).get());
        assertNull(viewModel.getPrevPages().getValue());
    }
}
