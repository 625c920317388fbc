// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding build step generates (no such
// step here): the merged root mapper of the app, made of the app's own mapper classes. They are named by class
// (loaded lazily, as MergedDataBinderMapper does for feature modules) so that one left out of the build is skipped.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("app.scenes.launcher.SceneDataBinderMapper");
        addMapper("app.device.dashboard.ui.DevicePagesBinderMapper");
        addMapper("common.scene.main.databinding.MainTabBinderMapper");
        addMapper("core.ui.widget.binding.ToolbarBinderMapper");
        addMapper("app.databinding4.DataBinderMapper");
        addMapper("app.databinding3.DataBinderMapper");
        addMapper("app.databinding2.PlanDataBinder");
        addMapper("app.databinding.ids.LayoutBinderMapper");
        addMapper("app.plan.ui.PlanDataBinderMapper");
        addMapper("app.ui.plan.binding.PlanScreenBinderMapper");
        addMapper("app.feature.binding.ViewDataBinderMapper");
        addMapper("app.feature.ui.main.ActionResult");
        addMapper("app.feature.main.DataBinderMapperImpl2");
        addMapper("app.feature.main.databinding.BindingMapper");
        addMapper("app.module.main.DataBinderMapperImpl2");
        addMapper("app.core.feature.main.databinding.FeedBindingMapper");
        addMapper("app.modules.main.core.KsSplashAgent");
        addMapper("app.binding.generated.main.AppDataBinderMapper");
        addMapper("app.binding.BindingMapper");
        addMapper("app.binding.mapper.BindingMapper");
        addMapper("app.battery.monitor.BatteryDataBinderMapper");
        addMapper("app.battery.monitor.ChargeBindingMapper");
        addMapper("app.main.core.databinding.DetailBindingMapper");
        addMapper("app.features.device.databinding.DeviceTabsBinderMapper");
        addMapper("com.app.web.opener.LayoutBinderMapper");
        addMapper("com.jalnenor.LayoutBinderMapper");
        addMapper("com.app.host.BindingMapper");
        addMapper("app.sdk.ads.core.BindingMapper");
        addMapper("app.databinding.layout.LayoutDataBinderMapper");
        addMapper("app.module.feature.databinder.AppDataBinderMapper");
        addMapper("app.module.mine.databinding.MineBindingMapper");
    }
}
