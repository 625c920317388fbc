package com.app;

import android.app.Activity;
import android.os.Bundle;

/**
 *CloseOnLaunchActivity - класс при запуске которого сразу закрывающийся.
 */
public class CloseOnLaunchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

}
