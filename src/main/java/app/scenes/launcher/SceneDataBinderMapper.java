package app.scenes.launcher;

import app.text.concat.helper.MessageBuilder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almighty.expert.R;
import com.component.sceneslib.DataBinderMapperImpl;
import com.bridge.host.BindingMapper;
import com.layouts.LayoutBinderMapper;
import com.strings.codec.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneDataBinderMapper extends androidx.databinding.DataBinderMapper {

    private static final int LAYOUT_TYPE_1 = 1;
    private static final int LAYOUT_TYPE_2 = 2;
    private static final int LAYOUT_TYPE_3 = 3;

    // Layout resource id -> which binding getDataBinder creates for it.
    private static final SparseIntArray layoutTypes = new SparseIntArray(3);

    static {
        layoutTypes.put(R.layout.cag, LAYOUT_TYPE_1);
        layoutTypes.put(R.layout.o55, LAYOUT_TYPE_2);
        layoutTypes.put(R.layout.fsg, LAYOUT_TYPE_3);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> harvestedBindingMappers = new ArrayList<>(47);
        harvestedBindingMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.common.mapper.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shared.base.views.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shared.dialogs.alert.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shared.dialogs.prompt.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shared.lists.grid.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shared.lists.linear.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.platform.bridge.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.core.arch.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.shell.DataBinderMapperImpl());
        harvestedBindingMappers.add(new DataBinderMapperImpl());
        harvestedBindingMappers.add(new com.component.scenesturbo.DataBinderMapperImpl());
        harvestedBindingMappers.add(new com.component.tools.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.banner.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.card.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.chart.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.dial.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.gauge.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.header.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.list.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.panel.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.popup.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.slider.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.tabs.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.tile.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.widgets.toast.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.services.task.worker.queue.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.services.task.worker.timer.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.services.task.worker.monitor.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.extras.kit.panel.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.entry.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.result.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.flow.start.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.flow.finish.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.loading.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.summary.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.scenes.detail.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.content.feed.items.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.navigation.host.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.navigation.router.page.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.navigation.router.menu.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.navigation.router.link.DataBinderMapperImpl());
        harvestedBindingMappers.add(new BindingMapper());
        harvestedBindingMappers.add(new LayoutBinderMapper());
        harvestedBindingMappers.add(new app.addons.pack.views.DataBinderMapperImpl());
        harvestedBindingMappers.add(new app.support.help.DataBinderMapperImpl());
        harvestedBindingMappers.add(new plugin.host.DataBinderMapperImpl());
        return harvestedBindingMappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdLookup.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
               throw new RuntimeException(com.strings.codec.StringDecoder.decode(new byte[]{}, 141));
            }
            switch(localizedLayoutId) {
                case LAYOUT_TYPE_1: {
                    if (com.strings.codec.StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new app.scenes.launcher.databinding.CagBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 239, builder, tag));
                }
                case LAYOUT_TYPE_2: {
                    if (StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new app.scenes.launcher.databinding.O55BindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.buildMessage(new byte[]{}, 207, builder, tag));
                }
                case LAYOUT_TYPE_3: {
                    if (com.strings.codec.StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new app.scenes.launcher.databinding.FsgBindingImpl(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(MessageBuilder.composeMessage(new byte[]{}, 251, builder, tag));
                }
                default: break;

            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer localLayoutIdWrapper = LayoutIdLookup.layoutIdsByName.get(tag);
        return localLayoutIdWrapper != null ? localLayoutIdWrapper : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutTypes.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 44));
        }
        return null;
    }

    public static class LayoutIdLookup {
        private LayoutIdLookup() {
        }

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(3);

        static {
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 117), R.layout.cag);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 98), R.layout.o55);
            layoutIdsByName.put(StringDecoder.decode(new byte[]{}, 149), R.layout.fsg);
        }
    }

    public static class BrIdLookup {
        private BrIdLookup() {
        }

        public static final SparseArray<String> brIdNames = new SparseArray<>(7);

        static {
            brIdNames.put(0, StringDecoder.decode(new byte[]{}, 62));
            brIdNames.put(1, StringDecoder.decode(new byte[]{}, 25));
            brIdNames.put(2, StringDecoder.decode(new byte[]{}, 159));
            brIdNames.put(3, StringDecoder.decode(new byte[]{}, 169));
            brIdNames.put(4, com.strings.codec.StringDecoder.decode(new byte[]{}, 161));
            brIdNames.put(5, StringDecoder.decode(new byte[]{}, 22));
            brIdNames.put(6, com.strings.codec.StringDecoder.decode(new byte[]{}, 237));
        }
    }
}
