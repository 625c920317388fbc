/*
 * Shows the expert list and wires it to the activity-scoped ExpertViewModel. On bind, the fragment
 * asks the view model to load experts and sets the header title and back button. It then attaches
 * the adapter to a vertical RecyclerView. Because the view model comes from the activity's
 * ViewModelProvider, fragments of the same activity share one instance and its list.
 */
package app.feature.ui.count;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.common.view.click.ClickHelper;
import app.databinding.layout.BaseBindingFragment;
import app.feature.expert.databinding.FragmentExpertListBinding;
import app.feature.expert.viewmodel.ExpertViewModel;
import app.list.adapter.DeviceAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.support.strings.codec.internal.TextCodec;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the experts in a vertical list; the header's back button closes the activity. */
public final class ExpertListFragment
    extends BaseBindingFragment<FragmentExpertListBinding, ExpertViewModel> {

  /**
   * Held as a Lazy, so the adapter is built from AdapterFactory on the first getAdapter call
   * rather than when the fragment is constructed.
   */
  private final Lazy adapterLazy = LazyFactory.create(AdapterFactory.INSTANCE);

  private final DeviceAdapter getAdapter() {
    return (DeviceAdapter) adapterLazy.getValue();
  }

  @Override
  public int getLayoutId() {
    return com.almighty.expert.R.layout.y46;
  }

  @Override
  public ExpertViewModel createViewModel() {
    return new ViewModelProvider(requireActivity()).get(
        ExpertViewModel.class);
  }

  @Override
  public void onBind() {
    getViewModel().loadExperts();
    getBinding().header.title.setText(TextCodec.decode(new byte[]{}, 137));
    ImageView backButton = getBinding().header.backButton;
    ClickHelper.setOnClick(backButton, new Function1<View, Unit>() {
      @Override
      public Unit invoke(View view) {
        // Finishes the whole hosting activity instead of popping only this fragment.
        requireActivity().finish();
        return Unit.INSTANCE;
      }
    });
    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    getBinding().recyclerView.setAdapter(getAdapter());
    // Tied to the view lifecycle, so updates stop when the view is destroyed even if the fragment
    // lives on. Each emitted list replaces the adapter's items, and notifyDataSetChanged redraws
    // every row.
    getViewModel().getExpertList().observe(getViewLifecycleOwner(), list -> {
      getAdapter().setItems(list);
      getAdapter().notifyDataSetChanged();
    });
  }

  public void onReset() {
  }
}
