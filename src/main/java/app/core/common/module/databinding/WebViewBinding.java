/*
 * Typed view binding for the layout R.layout.flz, holding a LinearLayout root, a Button and a
 * WebView, plus a WebViewController variable. Static factories inflate or bind the layout through
 * ViewDataBinding and cast the result, with the undeprecated ones passing a null binding component
 * to the deprecated overloads. The controller lives in the public childBinding field. It is read
 * through getChildBinding and assigned through the abstract setChildBinding that a concrete
 * binding implements.
 */
package app.core.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.feature.browser.web.WebViewController;

import com.almighty.expert.R;

public abstract class WebViewBinding extends ViewDataBinding {
    /**
     * This field is not final and defaults to null. getChildBinding returns it as is, so callers
     * must handle null before a controller is assigned.
     */
    public WebViewController childBinding;
    public final Button actionButton;
    public final LinearLayout rootLayout;
    public final WebView webView;

    @Deprecated
    public static WebViewBinding bindTo(View view, Object obj) {
        return (WebViewBinding) ViewDataBinding.bind(obj, view, R.layout.flz);
    }

    public static WebViewBinding bindView(View view) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindTo(view, null);
    }

    public abstract void setChildBinding(WebViewController webViewController);

    @Deprecated
    public static WebViewBinding inflateWith(LayoutInflater layoutInflater, Object obj) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.flz, null, false, obj);
    }

    @Deprecated
    public static WebViewBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // With z true the inflated root is attached to viewGroup; otherwise viewGroup only
        // supplies layout parameters.
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.flz, viewGroup, z, obj);
    }

    /**
     * The arguments map in order to rootLayout, actionButton and webView. The value i is the local
     * field count passed to ViewDataBinding.
     */
    public WebViewBinding(Object obj, View view, int i, LinearLayout linearLayout, Button button, WebView webView) {
        super(obj, view, i);
        this.rootLayout = linearLayout;
        this.actionButton = button;
        this.webView = webView;
    }

    public static WebViewBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInto(layoutInflater, viewGroup, z, null);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWith(layoutInflater, null);
    }

    public WebViewController getChildBinding() {
        return this.childBinding;
    }
}
