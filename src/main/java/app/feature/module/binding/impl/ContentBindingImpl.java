/*
 * Maps the web page layout's views into WebViewBinding through mapBindings and tracks pending work
 * in a dirty-flag word. setChildBinding stores the WebViewController and sets bit 1, and
 * invalidateAll sets the word to 2. executeBindings only clears the word and pushes nothing into
 * the views. Every read and write of the word is synchronized on the binding.
 */
package app.feature.module.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.common.module.databinding.WebViewBinding;

import com.almighty.expert.R;
import com.app.feature.browser.web.WebViewController;

/** Generated-style binding of the web page layout (R.layout.flz): its action button, the WebView, and the page's view model. */
public class ContentBindingImpl extends WebViewBinding {
    /**
     * Id-to-slot map for mapBindings: the action button goes to slot 1 and the WebView to slot 2,
     * while slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_page_action, 1);
        sViewsWithIds.put(R.id.web_page_view, 2);
    }

    /**
     * -1 sets every bit, so work is pending from the moment the binding is built.
     */
    private long mDirtyFlags = -1;

    public ContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, for the root and the two mapped views; null means the layout has no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Button) bindings[1], (WebView) bindings[2]);
        // Clears the tag the processed layout put on the root, once mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChildBinding(WebViewController webViewController) {
        this.childBinding = webViewController;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // null is accepted and stored like a controller, clearing it; any variableId is accepted.
        if (variable == null || variable instanceof WebViewController) {
            setChildBinding((WebViewController) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
