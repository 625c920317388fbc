package app.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import app.core.list.binding.CompactBinding;
import app.feature.main.databinding.G8bLayoutBinding;
import app.main.feature.databinding.ListItemBinding;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The list item layout (g8b) and the compact card (gll) are bound through the feature mapper DataBinderMapperImpl2. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DataBinderMapperImpl2Test {

    @Test
    public void listItemInflatesWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        ListItemBinding item = ListItemBinding.inflate(LayoutInflater.from(app));
        assertTrue(item instanceof G8bLayoutBinding);
        assertEquals(R.id.item_title, item.titleView.getId());
        assertEquals(R.id.item_container, item.container.getId());
    }

    @Test
    public void mapperPicksTheCompactCardAndLeavesOtherLayouts() {
        Application app = RuntimeEnvironment.getApplication();
        DataBinderMapperImpl2 mapper = new DataBinderMapperImpl2();
        View card = LayoutInflater.from(app).inflate(R.layout.gll, null, false);
        card.setTag(""); // the layout tag the mapper compares with is a hidden string, "" here
        assertTrue(mapper.getDataBinder(null, card, R.layout.gll) instanceof CompactBinding);
        assertNull(mapper.getDataBinder(null, card, R.layout.oqm));
    }
}
