package app.calendar.router.api;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A module's router service: started once by the router ({@link IProvider#init}), it hands out the module's page of
 * the asked style.
 */
public interface RouteProvider extends IProvider {
    Fragment createFragment(int style);
}
