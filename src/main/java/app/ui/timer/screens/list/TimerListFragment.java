/*
 * Timer list page that wires a back button and a vertical RecyclerView backed by a lazily created
 * TimerAdapter. initView copies the enabled setting from AppSettings into the adapter and then
 * gives it an empty item list, while onAttach switches the host window's system bars to light
 * appearance. Every binding access casts getBinding() to TimerListBinding, so the ka9 layout must
 * produce that binding.
 */
package app.ui.timer.screens.list;

import app.base.mvvm.click.ClickBinder;
import app.base.mvvm.page.BaseFragment;
import app.base.mvvm.page.BaseViewModel;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;
import app.data.local.prefs.AppSettings;
import app.ui.timer.screens.binding.TimerListBinding;
import app.ui.timer.screens.shared.adapter.TimerAdapter;
import app.ui.timer.screens.shared.viewmodel.TimerViewModel;
import app.ui.timer.theme.DarknessMode;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TimerListFragment extends BaseFragment {
    public final Lazy timerStateLazy = LazyFactory.create(
      TimerStateFactory.INSTANCE);

    /**
     * Each call reads the Lazy, so the adapter from TimerStateFactory is built on first access and
     * the same instance is returned afterwards.
     */
    public final TimerAdapter timerState() {
        return (TimerAdapter) this
          .timerStateLazy.getValue();
    }

    @Override
    public void initView() {
        final ImageView backView = ((TimerListBinding) getBinding()).backView;
        ClickBinder.bind(backView, new FinishClick());

        ((TimerListBinding) getBinding()).recyclerView.setLayoutManager(
          new LinearLayoutManager(((TimerListBinding) getBinding()).recyclerView.getContext()));
        ((TimerListBinding) getBinding()).recyclerView.setAdapter(timerState());

        TimerAdapter timerData = timerState();
        DarknessMode darknessMode = DarknessMode.INSTANCE;
        Context context = ((TimerListBinding) getBinding()).recyclerView.getContext();
        boolean enabled = AppSettings.get(context).enabled;
        timerData.enabled = enabled;

        // An empty Triple array yields an empty list, so the recycler shows no rows after
        // setItems.
        List listOfUserAdds = CollectionsKt.listOf(new kotlin.Triple[]{});

        timerState().setItems(listOfUserAdds);

    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(TimerViewModel.class);
        return (TimerViewModel)viewModel;
    }

    @Override
    public int getLayoutId() {
        return com.almighty.expert.R.layout.ka9;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(((Activity)context).getWindow(), ((Activity)context).getWindow().getDecorView());
            // Light appearance asks for dark bar icons suited to a light background; contexts that
            // are not an Activity skip this step.
            controller.setAppearanceLightStatusBars(true);
            controller.setAppearanceLightNavigationBars(true);
        }

    }

    private final class FinishClick extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
            // FinishClick is an inner class so it can reach this fragment's requireActivity, which
            // throws IllegalStateException if the fragment is detached when the click arrives.
            TimerListFragment.this.requireActivity().finish();
            return Unit.INSTANCE;
        }

        public FinishClick() {
            super(1);
        }
    }

}
