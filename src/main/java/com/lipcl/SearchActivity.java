package com.lipcl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The search page the widget's title opens (the widget title). It shows the text the widget passed in.
 */
public final class SearchActivity extends Activity {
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
