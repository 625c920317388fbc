package app.feature.ui.count;

import app.feature.expert.binder.ExpertItemBinder;
import app.feature.expert.model.ExpertItem;
import app.widget.recycler.TypedListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda<TypedListAdapter>
    implements Function0<TypedListAdapter> {

  public static final AdapterFactory INSTANCE = new AdapterFactory();

  @Override
  public final TypedListAdapter invoke() {
    TypedListAdapter adapter = new TypedListAdapter(null, 0, null, 7);
    adapter.register(
        ExpertItem.class, new ExpertItemBinder());
    return adapter;
  }

  public AdapterFactory() {
    super(0);
  }
}
