package common.ui.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Data-bound activity base: sets {@link #getLayoutId()} as content through data binding, creates the
 * ViewModel, then lets the screen read its intent.
 */
public abstract class IntParser<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    private B binding;

    public abstract int getLayoutId();

    public abstract VM getViewModel();

    /** Reads the starting intent once the binding and the ViewModel exist. */
    public void initFromIntent() {
    }

    public final B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        getViewModel();
        initFromIntent();
    }
}
