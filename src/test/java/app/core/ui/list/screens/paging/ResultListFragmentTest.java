package app.core.ui.list.screens.paging;

import static org.junit.Assert.assertEquals;

import com.strings.codec.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The expert host of type 1 opens the result list for its query without a label; the list's initData reads the
 * query from its arguments. (initData itself stops at PagingViewModel.updateQuery -> AdManager.hasAd.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResultListFragmentTest {

    @Test
    public void listOpenedWithoutLabelKeepsItsQuery() {
        ResultListFragment fragment = ResultListFragment.Companion.newInstance("news", null);

        assertEquals("news", fragment.requireArguments().getString(StringDecoder.decode(new byte[]{}, 17)));
    }
}
