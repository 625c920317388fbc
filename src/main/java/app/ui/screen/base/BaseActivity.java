/*
 * Base activity whose onCreate runs four subclass hooks in a fixed order, after the platform's own
 * onCreate.
 */
package app.ui.screen.base;

import android.os.Bundle;

import com.qq.e.base.IBase;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements IBase {

    public abstract void initData();

    public abstract void initListener();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void setupWindow();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is window, views, listeners, then data, so the later hooks can use views built
        // in initView.
        setupWindow();
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void onReady() {
    }
}
