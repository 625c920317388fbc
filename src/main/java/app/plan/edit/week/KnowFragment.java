/*
 * A single-button acknowledgement dialog. setupViews binds the know view so that a tap dismisses
 * the dialog with result 1 and then finishes the hosting activity.
 */
package app.plan.edit.week;

import android.view.View;
import android.widget.TextView;

import app.core.ui.click.ClickBinder;
import app.ui.dialog.base.BaseBindingDialogFragment;
import app.plan.ui.databinding.KnowBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KnowFragment extends BaseBindingDialogFragment<KnowBinding> {
    public KnowFragment() {
        super(com.almighty.expert.R.layout.gf0);
    }

    @Override
    public void setupViews() {
        TextView know = this.getBinding().know;
        Intrinsics.checkNotNullExpressionValue(know, "know");
        final class CloseClickAction extends Lambda implements Function1 {
            CloseClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Result 1 matches the sure button of ConfirmDialogFragment. The activity is
                // finished only after the result is handed back, and requireActivity throws if the
                // fragment is detached.
                KnowFragment.this.dismissWithResult(1);
                KnowFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(know, new CloseClickAction());
    }
}
