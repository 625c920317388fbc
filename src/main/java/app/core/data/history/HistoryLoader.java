/*
 * Meant to run off the main thread: it builds day groups from HistoryDb, then posts them to the UI
 * thread. On the UI thread it writes the activity's fields and widgets directly.
 */
package app.core.data.history;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ads.RecordListActivity;
import com.core.base.history.HistoryRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Loads the history off the main thread and shows it in {@link RecordListActivity}: one group per
 * day (newest first) in the spinner, the day's entries in the list, an entry repeated within a day
 * (same key, see {@link RecordListActivity#keySelector}) shown once. With no entries the status text
 * shows instead of the list.
 */
public final class HistoryLoader implements Runnable {
    private final RecordListActivity activity;

    public HistoryLoader(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The formatters are created for each run because SimpleDateFormat is not thread-safe. day
        // gives the group title and time gives each record's shown text.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // LinkedHashMap keeps days in the order they first appear. Since queryAll returns newest
        // first, the first group is the newest day.
        Map<String, List<HistoryRecord>> byDay = new LinkedHashMap<>();
        Map<String, Set<String>> keysByDay = new LinkedHashMap<>();
        for (HistoryDb.Row row : HistoryDb.getInstance(activity).queryAll()) {
            Date date = new Date(row.time);
            String title = day.format(date);
            HistoryRecord record = new HistoryRecord(row.content, row.kind, time.format(date));
            // Each day has its own key set, so the same key on two days shows on both days. Within
            // one day only the first, newest record with that key is kept. Example: on one day,
            // entries at 10:05 and 09:00 with equal keys give one record, the 10:05 one.
            Set<String> keys = keysByDay.computeIfAbsent(title, k -> new HashSet<>());
            if (keys.add(RecordListActivity.keySelector.extractKey(record))) {
                byDay.computeIfAbsent(title, k -> new ArrayList<>()).add(record);
            }
        }
        List<RecordListActivity.RecordGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<HistoryRecord>> e : byDay.entrySet()) {
            groups.add(new RecordListActivity.RecordGroup(e.getKey(), e.getValue()));
        }
        // The finished groups list is handed over to the UI thread, and this thread touches it no
        // further.
        activity.runOnUiThread(() -> show(groups));
    }

    private void show(List<RecordListActivity.RecordGroup> groups) {
        // Runs on the UI thread, where all of the activity's views are changed.
        activity.groups = groups;
        activity.progressView.setVisibility(View.GONE);
        boolean empty = groups.isEmpty();
        activity.containerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.statusText.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, groups));
        // The newest day is shown at once rather than waiting for a spinner callback. An empty
        // history gives an empty list.
        showGroup(empty ? null : groups.get(0));
        activity.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same groups list that the spinner adapter was built from.
                showGroup(groups.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showGroup(RecordListActivity.RecordGroup group) {
        // A new RecordAdapter, an inner class of the activity, is made on every change of day and
        // stored back on the activity.
        activity.adapter = activity.new RecordAdapter(group == null ? new ArrayList<>() : group.records);
        activity.listView.setAdapter(activity.adapter);
    }
}
