package com.lorletro;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The note list the widget's header or list item opens (the subtitle or the note tapped). It shows the text the widget passed in.
 */
public final class NoteListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle extras = getIntent().getExtras();
        StringBuilder shown = new StringBuilder();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof CharSequence) {
                    shown.append(value);
                }
            }
        }
        text.setText(shown);
        setContentView(text);
    }
}
