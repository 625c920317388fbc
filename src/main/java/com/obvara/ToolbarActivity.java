/*
 * Activity that, when its state is restored, inflates a toolbar layout, keeps its binding and
 * makes the window translucent. It also wires the toolbar's navigation button to onBackPressed.
 * getContainerId and both setTitle forms read the stored binding, so they fail if called before
 * onRestoreState has set it. Titles go both to the activity and to the toolbar.
 */
package com.obvara;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.app.RouteActivity;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;
import runtime.jvm.internal.Preconditions;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.util.StatusBarUtil;
import core.ui.widget.binding.ToolbarBinding;

/**
 * 带工具栏的Activity，点击导航按钮时返回
 */
public final class ToolbarActivity extends RouteActivity {

    /**
     * Static click target for the navigation button. The activity is passed to
     * Preconditions.checkNotNullParameter before going back.
     */
    private static final void onNavigationClick(ToolbarActivity activity, View view) {
        Preconditions.checkNotNullParameter(activity, TextDecoder.decode(new byte[]{}, 242));
        activity.onBackPressed();
    }

    /**
     * Null until onRestoreState runs. Every reader calls Preconditions.fail and then throw null,
     * which raises NullPointerException if fail returns.
     */
    private ToolbarBinding toolbarBinding;

    @Override
    public int getContainerId() {
        ToolbarBinding toolbarBinding;
        if ((toolbarBinding = this.toolbarBinding) == null) {
            Preconditions.fail(TextDecoder.decode(new byte[]{}, 75));
            throw null;
        }
        // Reports the root view of the inflated toolbar layout as the container id.
        return toolbarBinding.root.getId();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.almighty.expert.R.layout.upg);
        Preconditions.checkNotNullValue(binding, StringDecoder.decode(new byte[]{}, 61));
        // The cast assumes layout upg is bound to ToolbarBinding, and any other binding type
        // throws ClassCastException.
        this.toolbarBinding = (ToolbarBinding) binding;
        StatusBarUtil statusBarUtil = StatusBarUtil.INSTANCE;
        Window window = getWindow();
        Preconditions.checkNotNullValue(window, TextDecoder.decode(new byte[]{}, 73));
        statusBarUtil.setTranslucent(window);
        ToolbarBinding toolbarBinding2;
        if ((toolbarBinding2 = this.toolbarBinding) == null) {
            Preconditions.fail(StringDecoder.decode(new byte[]{}, 94));
            throw null;
        }
        ToolbarActivity activity = this;
        // activity is captured so the lambda calls the static handler with this instance.
        toolbarBinding2.appBar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
    }

    @Override
    public void setTitle(CharSequence title) {
        // super.setTitle runs before the binding check, so the activity title changes even when
        // the check then throws.
        super.setTitle(title);
        ToolbarBinding toolbarBinding;
        if ((toolbarBinding = this.toolbarBinding) == null) {
            Preconditions.fail(StringDecoder.decode(new byte[]{}, 204));
            throw null;
        }
        toolbarBinding.appBar.toolbar.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        ToolbarBinding toolbarBinding;
        if ((toolbarBinding = this.toolbarBinding) == null) {
            Preconditions.fail(StringDecoder.decode(new byte[]{}, 248));
            throw null;
        }
        toolbarBinding.appBar.toolbar.setTitle(titleId);
    }

    @Override
    public void onReady() {
    }

}
