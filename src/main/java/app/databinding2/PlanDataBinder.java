/*
 * Maps the plan screens' layout resources to their binding classes for the data binding framework.
 * layoutIds first turns a layout resource id into a local number from 1 to 12, then getDataBinder
 * checks the root view's tag against the expected tag string before building the binding.
 * getLayoutId does the reverse lookup from a tag string to a resource id via LayoutIdMap, and
 * collectDependencies names the other mappers the framework can also consult. The static
 * initializers fill the tables once, and no method here writes to them.
 */
package app.databinding2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binder mapper for the plan module layouts.
 */
public class PlanDataBinder extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * left to mean a layout this mapper does not own.
     */
    private static final int LAYOUT_PLANUIADAPTERDETAILSTYLE01 = 1;

    private static final int LAYOUT_PLANUIADAPTERREPEATSTYLE01 = 2;

    private static final int LAYOUT_PLANUIADAPTERSTYLE01 = 3;

    private static final int LAYOUT_PLANUIDIALOGFINISHSTYLE01 = 4;

    private static final int LAYOUT_PLANUIDIALOGPREFINISHSTYLE01 = 5;

    private static final int LAYOUT_PLANUIDIALOGREPEATSTYLE01 = 6;

    private static final int LAYOUT_PLANUIDIALOGSELECTTIMESTYLE01 = 7;

    private static final int LAYOUT_PLANUIFRAGMENTCOUNTDOWNSTYLE01 = 8;

    private static final int LAYOUT_PLANUIFRAGMENTDETAILSTYLE01 = 9;

    private static final int LAYOUT_PLANUIFRAGMENTEDITSTYLE01 = 10;

    private static final int LAYOUT_PLANUIFRAGMENTSTYLE01 = 11;

    private static final int LAYOUT_PLANUILAYOUTCOUNTDOWNTIMER = 12;

    /**
     * Keyed by R.layout resource id and valued by the local numbers above; the capacity of 12
     * matches the twelve entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        // Each resource id needs a distinct local number, because getDataBinder dispatches on that
        // number in its switch.
        layoutIds.put(R.layout.plan_ui_adapter_detail_style_01, LAYOUT_PLANUIADAPTERDETAILSTYLE01);
        layoutIds.put(R.layout.plan_ui_adapter_repeat_style_01, LAYOUT_PLANUIADAPTERREPEATSTYLE01);
        layoutIds.put(R.layout.plan_ui_adapter_style_01, LAYOUT_PLANUIADAPTERSTYLE01);
        layoutIds.put(R.layout.plan_ui_dialog_finish_style_01, LAYOUT_PLANUIDIALOGFINISHSTYLE01);
        layoutIds.put(R.layout.plan_ui_dialog_pre_finish_style_01, LAYOUT_PLANUIDIALOGPREFINISHSTYLE01);
        layoutIds.put(R.layout.plan_ui_dialog_repeat_style_01, LAYOUT_PLANUIDIALOGREPEATSTYLE01);
        layoutIds.put(R.layout.plan_ui_dialog_select_time_style_01, LAYOUT_PLANUIDIALOGSELECTTIMESTYLE01);
        layoutIds.put(R.layout.plan_ui_fragment_count_down_style_01, LAYOUT_PLANUIFRAGMENTCOUNTDOWNSTYLE01);
        layoutIds.put(R.layout.plan_ui_fragment_detail_style_01, LAYOUT_PLANUIFRAGMENTDETAILSTYLE01);
        layoutIds.put(R.layout.plan_ui_fragment_edit_style_01, LAYOUT_PLANUIFRAGMENTEDITSTYLE01);
        layoutIds.put(R.layout.plan_ui_fragment_style_01, LAYOUT_PLANUIFRAGMENTSTYLE01);
        layoutIds.put(R.layout.plan_ui_layout_count_down_timer, LAYOUT_PLANUILAYOUTCOUNTDOWNTIMER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 12 matches the twelve mappers added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
        // These are other modules' DataBinderMapper instances, so layouts not listed in layoutIds
        // can be resolved through them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.widget.binding.DataBinderMapperImpl());
        result.add(new app.resource.binding.DataBinderMapperImpl());
        result.add(new app.component.DataBinderMapperImpl());
        result.add(new com.component.tools.DataBinderMapperImpl());
        result.add(new app.module.base.DataBinderMapperImpl());
        result.add(new app.module.core.DataBinderMapperImpl());
        result.add(new app.module.ui.DataBinderMapperImpl());
        result.add(new app.databinding.ids.LayoutBinderMapper());
        result.add(new app.binding.mapper.BindingMapper());
        result.add(new app.extension.binding.ExtensionBinderMapper());
        result.add(new extra.binding.ExtraBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown resource id gives 0 here and falls through to the final return of null,
        // leaving the layout to another mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a layout this mapper owns, a root view without a tag is an error rather than
            // something to skip.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with its layout name plus _0 and builds the matching
            // binding class from the component and the view.
            switch(localizedLayoutId) {
                case  LAYOUT_PLANUIADAPTERDETAILSTYLE01: {
                    // Example: resource plan_ui_adapter_detail_style_01 maps to 1, and a root
                    // tagged layout/plan_ui_adapter_detail_style_01_0 yields InfoListBinding.
                    if ("layout/plan_ui_adapter_detail_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.InfoListBinding(bindingComponent, view);
                    }
                    // The received tag goes into the message, so a view inflated from another
                    // layout is reported instead of being bound to the wrong class.
                    throw new IllegalArgumentException("The tag for plan_ui_adapter_detail_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIADAPTERREPEATSTYLE01: {
                    if ("layout/plan_ui_adapter_repeat_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.TitleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_adapter_repeat_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIADAPTERSTYLE01: {
                    if ("layout/plan_ui_adapter_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.ThreeTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_adapter_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIDIALOGFINISHSTYLE01: {
                    if ("layout/plan_ui_dialog_finish_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.ToolbarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_dialog_finish_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIDIALOGPREFINISHSTYLE01: {
                    if ("layout/plan_ui_dialog_pre_finish_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.ItemDayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_dialog_pre_finish_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIDIALOGREPEATSTYLE01: {
                    if ("layout/plan_ui_dialog_repeat_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.DayListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_dialog_repeat_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIDIALOGSELECTTIMESTYLE01: {
                    if ("layout/plan_ui_dialog_select_time_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.WheelPickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_dialog_select_time_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIFRAGMENTCOUNTDOWNSTYLE01: {
                    if ("layout/plan_ui_fragment_count_down_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.CountdownAnimationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_fragment_count_down_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIFRAGMENTDETAILSTYLE01: {
                    if ("layout/plan_ui_fragment_detail_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.CalendarPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_fragment_detail_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIFRAGMENTEDITSTYLE01: {
                    if ("layout/plan_ui_fragment_edit_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.CalendarFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_fragment_edit_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUIFRAGMENTSTYLE01: {
                    if ("layout/plan_ui_fragment_style_01_0".equals(tag)) {
                        return new app.ui.plan.binding.CalendarHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_fragment_style_01 is invalid. Received: " + tag);
                }
                case  LAYOUT_PLANUILAYOUTCOUNTDOWNTIMER: {
                    if ("layout/plan_ui_layout_count_down_timer_0".equals(tag)) {
                        // This case builds its binding from app.module.plan.databinding, whereas
                        // the other eleven use app.ui.plan.binding.
                        return new app.module.plan.databinding.CountDownTimerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_ui_layout_count_down_timer is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds; the switch covers all twelve local numbers,
        // so a known id either returns a binding or throws.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        // For example, layout/plan_ui_fragment_style_01_0 gives
        // R.layout.plan_ui_fragment_style_01; the null check keeps a missing key from unboxing
        // null.
        Integer tmpVal = LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root overload: a null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known id returns null after the tag check and an
            // unknown id returns null directly.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0, the only entry in BrIdNames.
        return BrIdNames.names.get(id);
    }

    public static class BrIdNames {
        /**
         * Holds one name, _all for id 0, so the capacity of 1 fits it exactly.
         */
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        /**
         * The keys are the same tag strings getDataBinder compares against, so adding a layout
         * means updating this map, layoutIds, the constants and the switch together.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(12);

        static {
            // Each value is the resource id stored as a key in layoutIds, so getLayoutId and
            // getDataBinder agree on the same twelve layouts.
            idsByName.put("layout/plan_ui_adapter_detail_style_01_0", R.layout.plan_ui_adapter_detail_style_01);
            idsByName.put("layout/plan_ui_adapter_repeat_style_01_0", R.layout.plan_ui_adapter_repeat_style_01);
            idsByName.put("layout/plan_ui_adapter_style_01_0", R.layout.plan_ui_adapter_style_01);
            idsByName.put("layout/plan_ui_dialog_finish_style_01_0", R.layout.plan_ui_dialog_finish_style_01);
            idsByName.put("layout/plan_ui_dialog_pre_finish_style_01_0", R.layout.plan_ui_dialog_pre_finish_style_01);
            idsByName.put("layout/plan_ui_dialog_repeat_style_01_0", R.layout.plan_ui_dialog_repeat_style_01);
            idsByName.put("layout/plan_ui_dialog_select_time_style_01_0", R.layout.plan_ui_dialog_select_time_style_01);
            idsByName.put("layout/plan_ui_fragment_count_down_style_01_0", R.layout.plan_ui_fragment_count_down_style_01);
            idsByName.put("layout/plan_ui_fragment_detail_style_01_0", R.layout.plan_ui_fragment_detail_style_01);
            idsByName.put("layout/plan_ui_fragment_edit_style_01_0", R.layout.plan_ui_fragment_edit_style_01);
            idsByName.put("layout/plan_ui_fragment_style_01_0", R.layout.plan_ui_fragment_style_01);
            idsByName.put("layout/plan_ui_layout_count_down_timer_0", R.layout.plan_ui_layout_count_down_timer);
        }
    }
}
