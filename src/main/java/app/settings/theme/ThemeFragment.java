/*
 * Shows three text indicators whose colours follow the charge level, driven by a view model shared
 * with the hosting activity. createViewModel gets a TimerBinder from the activity's
 * ViewModelProvider. bindTimerState starts that model's state observation with this fragment's
 * lifecycle and context, then registers a StyleObserver on stateList. The observer calls the three
 * level setters, and each setter passes one bound TextView to applyTintState to switch its text
 * colour and background tint.
 */
package app.settings.theme;

import app.core.engine.base.BaseFragment;
import app.core.engine.base.BaseViewModel;
import app.ui.battery.charging.databinding.FragmentThemeBinding;
import app.ui.timer.fragment.TimerBinder;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.widget.TextView;

import com.almighty.expert.R;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ThemeFragment extends BaseFragment {
    public static final int defaultState;

    static {
        defaultState = 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.vol;
    }

    public final void setFirstLevelHighlight(boolean isHighlighted) {
        TextView textView = ((FragmentThemeBinding) getBinding()).firstLevelText;
        applyTintState(textView, isHighlighted);
    }

    public final void setSecondLevelHighlight(boolean isHighlighted) {
        TextView textView = ((FragmentThemeBinding) getBinding()).secondLevelText;
        applyTintState(textView, isHighlighted);
    }

    /**
     * Both colour pairs are resolved on every call, and the flag picks one pair. Highlighted uses
     * fn_ for the text and pbm for the tint. Normal uses esc for the text and tod for the tint.
     */
    public final void applyTintState(TextView textView, boolean isHighlighted) {
        Resources resources = textView.getResources();
        int sdkInt = Build.VERSION.SDK_INT;
        int normalTextColor = androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.esc, null);
        int highlightTextColor = androidx.core.content.res.ResourcesCompat.getColor(textView.getResources(), R.color.fn_, null);
        // The theme-aware getColorStateList overload exists only from API 23, so older versions
        // use the single-argument form.
        ColorStateList colorStateList = sdkInt >= 23 ? textView.getResources().getColorStateList(R.color.tod, null) : textView.getResources().getColorStateList(R.color.tod);
        ColorStateList colorStateList2 = sdkInt >= 23 ? textView.getResources().getColorStateList(R.color.pbm, null) : textView.getResources().getColorStateList(R.color.pbm);

        if (isHighlighted) {
            textView.setTextColor(highlightTextColor);
            textView.setBackgroundTintList(colorStateList2);
        } else {
            textView.setTextColor(normalTextColor);
            textView.setBackgroundTintList(colorStateList);
        }
    }

    public final void setThirdLevelHighlight(boolean isHighlighted) {
        TextView textView = ((FragmentThemeBinding) getBinding()).thirdLevelText;
        applyTintState(textView, isHighlighted);
    }

    @Override
    public void bindTimerState() {
        ((TimerBinder) getViewModel()).observeState(
                getLifecycle(),
                ((FragmentThemeBinding) getBinding()).getRoot().getContext()
        );

        ((TimerBinder) getViewModel()).stateList.observe(this, new StyleObserver(this));
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoping the provider to requireActivity() makes fragments in the same activity share one
        // TimerBinder. requireActivity throws if the fragment is not attached.
        ViewModel viewModel = new ViewModelProvider(requireActivity())
                .get(TimerBinder.class);
        return (TimerBinder) viewModel;
    }
}
