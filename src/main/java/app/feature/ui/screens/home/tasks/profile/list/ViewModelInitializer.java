/*
 * Builds the list adapter for ListFragment: a DeviceAdapter with Task items bound through a
 * StatusAdapter.
 */
package app.feature.ui.screens.home.tasks.profile.list;

import app.feature.home.tools.list.model.entity.Task;
import app.ui.main.tools.scan.task.progress.adapter.StatusAdapter;
import app.list.adapter.DeviceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda<DeviceAdapter> implements Function0<DeviceAdapter> {
      /**
       * Shared instance handed to LangUtils.lazy in ListFragment; each invoke call returns a new
       * adapter.
       */
      public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

      @Override
      public final DeviceAdapter invoke() {
        DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);

        // Task is the only item type registered here, so the lists passed to setItems are expected
        // to hold Task entries.
        adapter.register(Reflection.getOrCreateKotlinClass(Task.class), new StatusAdapter());
        return adapter;
     }


     public ViewModelInitializer() {
        super(0);
    }

 }
