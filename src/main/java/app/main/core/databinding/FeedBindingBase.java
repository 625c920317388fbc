/*
 * Abstract base that holds the feed page's views as final fields along with the bound
 * LinkedTextViewModel. A concrete subclass supplies the views and implements setViewModel. The
 * constructor only passes the binding component, root and local field count up to ViewDataBinding,
 * then stores each view as given, in the order of its parameters.
 */
package app.main.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.feature.main.settings.agreement.LinkedTextViewModel;

/**
 * Generated-style binding base of the feed page, bound to a LinkedTextViewModel (title and subtitle).
 */
public abstract class FeedBindingBase extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final LinearLayout optionLayout;
    public final TextView subtitleText;
    public final TextView confirmText;
    public final TextView cancelText;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final RecyclerView optionList;
    public final CheckBox agreeCheck;
    public final RecyclerView feedList;
    public final TextView firstLink;
    public final TextView secondLink;
    public final TextView titleText;
    public final NestedScrollView scrollView;
    public final ConstraintLayout contentLayout;

    /**
     * The views arrive in a fixed positional order that matches the fields. A caller that swaps
     * two arguments of the same type, such as two TextViews, still compiles but stores the wrong
     * view. localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected FeedBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bottomLayout, LinearLayout optionLayout, TextView subtitleText, TextView confirmText, TextView cancelText, TextView firstLabel, TextView secondLabel, TextView thirdLabel, RecyclerView optionList, CheckBox agreeCheck, RecyclerView feedList, TextView firstLink, TextView secondLink, TextView titleText, NestedScrollView scrollView, ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.optionLayout = optionLayout;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.optionList = optionList;
        this.agreeCheck = agreeCheck;
        this.feedList = feedList;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
    }

    /**
     * The subclass assigns this in its setViewModel, and it starts null.
     */
    protected LinkedTextViewModel viewModel;

    public abstract void setViewModel(LinkedTextViewModel viewModel);
}
