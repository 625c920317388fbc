package com.base.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the component screens: sets the views up, then loads the data. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        initData();
    }
}
