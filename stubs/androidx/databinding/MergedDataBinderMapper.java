// Stand-in for androidx.databinding:databinding-runtime (not served here): a mapper that asks a set of mappers
// (and, once, their collectDependencies()) in turn; mappers named by class are loaded lazily, as the library does
// for feature modules, and skipped when absent.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String featureMapper) {
        mFeatureBindingMappers.add(featureMapper);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private void loadFeatures() {
        if (mFeatureBindingMappers.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>(mFeatureBindingMappers);
        // This stub drops every queued name on first use, so a class absent then is never tried
        // again; the library keeps a name that failed to load and retries it when no loaded mapper
        // answers.
        mFeatureBindingMappers.clear();
        for (String name : names) {
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException | LinkageError absent) {
                // a mapper left out of the build binds nothing
            }
        }
    }
}
