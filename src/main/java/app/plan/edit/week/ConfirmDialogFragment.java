/*
 * A two-button confirmation dialog built on the binding dialog base class. setupViews binds the
 * cancel and sure views through ClickBinder. Cancel dismisses the dialog with result 0 and leaves
 * the activity open. Sure dismisses it with result 1 and then finishes the hosting activity, so
 * the caller can tell the two choices apart only by that result code.
 */
package app.plan.edit.week;

import android.view.View;
import android.widget.TextView;

import app.core.ui.click.ClickBinder;
import app.ui.dialog.base.BaseBindingDialogFragment;
import app.ui.plan.binding.TwoTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogFragment extends BaseBindingDialogFragment<TwoTextBinding> {
    public ConfirmDialogFragment() {
        super(com.almighty.expert.R.layout.jw9);
    }

    @Override
    public void setupViews() {
        TwoTextBinding binding = this.getBinding();
        TextView cancel = binding.cancel;
        Intrinsics.checkNotNullExpressionValue(cancel, "cancel");
        final class CancelClickAction extends Lambda implements Function1 {
            CancelClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Result 0 means the user backed out; nothing else happens, and the hosting
                // activity keeps running.
                ConfirmDialogFragment.this.dismissWithResult(0);
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(cancel, new CancelClickAction());
        TextView sure = binding.sure;
        Intrinsics.checkNotNullExpressionValue(sure, "sure");
        final class SureClickAction extends Lambda implements Function1 {
            SureClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ConfirmDialogFragment.this.dismissWithResult(1);
                // The result is handed back first, and only then is the activity closed.
                // requireActivity throws if the fragment is no longer attached.
                ConfirmDialogFragment.this.requireActivity().finish();
                return Unit.INSTANCE;
            }
        }
        ClickBinder.bindClick(sure, new SureClickAction());
    }
}
