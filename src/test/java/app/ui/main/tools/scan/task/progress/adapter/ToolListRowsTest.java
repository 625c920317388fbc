/*
 * Robolectric tests that take list adapters from two factory singletons, fill them with items and
 * bind single rows to check what each row shows. In a step row, a done task shows its title with
 * one indicator visible and the other gone. A loading task or an unset task shows the reverse. In
 * an app row, the entry's path appears as text and the entry's own drawable is the icon. The bind
 * helper does for one row what a RecyclerView would do.
 */
package app.ui.main.tools.scan.task.progress.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almighty.expert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.feature.home.tools.list.model.entity.AppEntry;
import app.feature.home.tools.list.model.entity.Task;
import app.feature.ui.screens.home.tasks.profile.list.ViewModelInitializer;
import app.list.adapter.DeviceAdapter;
import app.main.feature.tools.clean.home.page.guide.dialog.ExpiryRow;

/** The tool pages' lists: a run's steps (done shows a tick, others a spinner) and the guide's app rows (icon and path). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolListRowsTest {

    @Test
    public void stepRowsShowTickWhenDoneAndSpinnerOtherwise() {
        // Each block just returns TRUE and is never run here; only the title and state affect
        // binding.
        Task done = new Task("Clear cache", continuation -> Boolean.TRUE);
        done.setState(Task.STATE_DONE);
        Task running = new Task("Free memory", continuation -> Boolean.TRUE);
        running.setState(Task.STATE_LOADING);
        // No setState call, so this task keeps whatever state the constructor gives it.
        Task idle = new Task("Cool down", continuation -> Boolean.TRUE);
        DeviceAdapter adapter = ViewModelInitializer.INSTANCE.invoke();
        adapter.setItems(Arrays.asList(done, running, idle));

        View doneRow = bind(adapter, 0);
        assertEquals("Clear cache", ((TextView) doneRow.findViewById(R.id.e5m)).getText().toString());
        assertEquals(View.VISIBLE, doneRow.findViewById(R.id.fr0).getVisibility());
        assertEquals(View.GONE, doneRow.findViewById(R.id.spj).getVisibility());
        // Position 1 (loading) and position 2 (state never set) must bind alike, so every state
        // other than done gets the spinner.
        for (int position : new int[]{1, 2}) {
            View row = bind(adapter, position);
            assertEquals(View.GONE, row.findViewById(R.id.fr0).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.spj).getVisibility());
        }
    }

    @Test
    public void appRowsShowIconAndPath() {
        ColorDrawable icon = new ColorDrawable(0xFF4CAF50);
        AppEntry entry = new AppEntry("Notes", "com.example.notes", "1.0", 1L, icon, 0L, "/sdcard/Android/data/com.example.notes");
        DeviceAdapter adapter = ExpiryRow.INSTANCE.invoke();
        adapter.setItems(Arrays.asList(entry));

        View row = bind(adapter, 0);
        assertEquals("/sdcard/Android/data/com.example.notes", ((TextView) row.findViewById(R.id.w_e)).getText().toString());
        // assertSame rather than assertEquals: the row must hold the very drawable object passed
        // to the entry.
        assertSame(icon, ((ImageView) row.findViewById(R.id.f8b)).getDrawable());
    }

    /**
     * A new parent on each call keeps rows from sharing one, and the view type comes from
     * getItemViewType so that the matching layout is inflated.
     */
    private static View bind(DeviceAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        // bindViewHolder records the holder's position before it calls the adapter's own bind.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
