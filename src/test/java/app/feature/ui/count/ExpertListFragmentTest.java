package app.feature.ui.count;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.talvalix.compent_ui.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.feature.expert.databinding.FragmentExpertListBinding;
import app.feature.expert.model.ExpertItem;
import app.feature.expert.viewmodel.ExpertViewModel;
import app.list.adapter.DeviceAdapter;

/** The expert list page in the container activity that hosts routed screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpertListFragmentTest {

    @Test
    public void listShowsTheLoadedExpertsAndBackClosesThePage() {
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        ExpertListFragment fragment = new ExpertListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        FragmentExpertListBinding binding = fragment.getBinding();

        // The header's title is a hidden string: the stand-in decoder gives "".
        assertEquals("", binding.header.title.getText().toString());
        DeviceAdapter adapter = (DeviceAdapter) binding.recyclerView.getAdapter();
        assertEquals(0, adapter.getItemCount());

        ExpertViewModel viewModel = new ViewModelProvider(activity).get(ExpertViewModel.class);
        viewModel.getExpertList().setValue(Arrays.asList(new ExpertItem("Ann"), new ExpertItem("Bo")));
        assertEquals(2, adapter.getItemCount());
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 480, 800);
        assertEquals("Ann", ((TextView) binding.recyclerView.getChildAt(0)).getText().toString());

        binding.header.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
