/*
 * Screen that lists stored history records. onCreate binds the views, shows a status text and
 * starts a HistoryLoader on a new thread, passing this activity to it. The clear menu item wipes
 * HistoryDb on a background thread and then starts a new loader. onResume shows the saved time
 * from HistoryPrefs. RecordAdapter renders each record's content, kind and date text with a
 * ViewHolder, and RecordGroup pairs a title with a list of records.
 */
package com.ads;

import com.core.base.history.HistoryRecord;
import app.core.data.history.HistoryLoader;
import app.core.data.history.HistoryDb;
import app.core.data.history.HistoryPrefs;
import app.core.data.history.KeyExtractor;
import app.core.data.strings.StringTable;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecordListActivity extends Activity  {

    /**
     * None of these public view and data fields are assigned outside onCreate in this class.
     */
    public Spinner spinner;
    public ListView listView;
    public RecordAdapter adapter;
    public View containerView, progressView;
    public TextView statusText, dateView;
    public SimpleDateFormat dateFormat;
    public List<RecordGroup> groups;

    /**
     * Uses a record's content string as its key, so two records with equal content give the same
     * key.
     */
    public static final KeyExtractor<String,  HistoryRecord> keySelector = new KeyExtractor<String,  HistoryRecord>() {
        @Override
        public String extractKey(HistoryRecord value) {
            return value.content;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b5v);
        // The formatter is created in onCreate, and the lifecycle runs onCreate before onResume,
        // so it exists when onResume formats the saved time.
        dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 224),
                Locale.CHINA);
        containerView = findViewById(R.id.s2);
        progressView = findViewById(R.id.rwl);
        spinner =  findViewById(R.id.i_1);
        listView =  findViewById(android.R.id.list);
        statusText =  findViewById(R.id.inn);
        dateView = findViewById(R.id.ydn);
        statusText.setText(StringTable.getEntry432());

        // Loading runs on its own thread, so onCreate returns before any records are read.
        HistoryLoader loader = new HistoryLoader(this);
        new Thread(loader).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mw9, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item is ignored, yet the method still returns true, which marks every
        // selection as handled.
        if (item.getItemId()==R.id.tox) {
            progressView.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The clear runs on a worker thread and finishes before the reload thread is
                    // started, so the new loader reads the emptied database.
                    HistoryDb.getInstance(getApplicationContext()).clearAll();
                    {
                        HistoryLoader loader = new HistoryLoader(RecordListActivity.this);
                        new Thread(loader).start();
                    }
                }
            }).start();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the date label is refreshed each time the screen returns to the
        // foreground.
        dateView.setText(dateFormat.format(new Date(HistoryPrefs.getSavedTime())));
    }

    /**
     * ListView适配器
     */
    public class RecordAdapter extends BaseAdapter {

        public List<HistoryRecord> records;

        public RecordAdapter(List<HistoryRecord> records) {
            this.records = records;
        }

        @Override
        public int getCount() {
            // A null record list is shown as an empty list instead of failing.
            return records == null ? 0 : records.size();
        }

        @Override
        public HistoryRecord getItem(int position) {
            // No null or range check is made here, so the position must be within the current
            // list.
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0l;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.n8l, parent, false);
                holder.titleView = (TextView)
                        convertView.findViewById(R.id.zsv);
                holder.countView = (TextView)
                        convertView.findViewById(R.id.lft);
                holder.subtitleView = (TextView)
                        convertView.findViewById(R.id.dlc);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            HistoryRecord record = getItem(position);
            holder.titleView.setText(record.content);
            // The kind value is converted to text before it is set, so setText gets a string and
            // not a resource id.
            holder.countView.setText(String.valueOf(record.kind));
            holder.subtitleView.setText(record.dateText);
            return convertView;
        }

    }

    /**
     * Caches the three text views of one row layout so each one is looked up only once per
     * inflated view.
     */
    public static class ViewHolder {
        public TextView titleView;
        public TextView countView;
        public TextView subtitleView;
    }

    /**
     * Groups records under a title; toString returns that title, so a widget that displays items
     * with toString shows the title.
     */
    public static class RecordGroup   {
        public String title;
        public List<HistoryRecord> records;
        public RecordGroup(String title, List<HistoryRecord> records) {
            this.title = title;
            this.records = records;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
