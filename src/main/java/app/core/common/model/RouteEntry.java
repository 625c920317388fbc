package app.core.common.model;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.home.route.RouteRequest;
import com.app.home.route.api.RouteResult;

/** A routed provider that makes a tab's page for a request (reached through ARouter by a hidden path). */
public interface RouteEntry extends IProvider {
    RouteResult navigate(FragmentActivity activity, RouteRequest request);
}
