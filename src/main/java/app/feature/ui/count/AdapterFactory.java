/*
 * Builds the DeviceAdapter for the expert list, with ExpertItemBinder registered for ExpertItem
 * rows. ExpertListFragment hands the shared INSTANCE to LazyFactory.create to back its adapter.
 */
package app.feature.ui.count;

import app.feature.expert.binder.ExpertItemBinder;
import app.feature.expert.model.ExpertItem;
import app.list.adapter.DeviceAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<DeviceAdapter>
    implements Function0<DeviceAdapter> {

  public static final AdapterFactory INSTANCE = new AdapterFactory();

  @Override
  public final DeviceAdapter invoke() {
    DeviceAdapter adapter = new DeviceAdapter(null, 0, null, 7);
    adapter.register(
        ExpertItem.class, new ExpertItemBinder());
    return adapter;
  }

  public AdapterFactory() {
    // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
    super(0);
  }
}
