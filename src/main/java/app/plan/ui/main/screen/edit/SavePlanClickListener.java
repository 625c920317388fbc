package app.plan.ui.main.screen.edit;

import android.text.Editable;
import android.view.View;

import app.plan.edit.PlanState;
import app.plan.edit.SavePlanCoroutine;
import app.plan.edit.UpdatePlanCoroutine;
import app.ui.plan.binding.EventEditBinding;
import app.common.ui.toast.ToastUtils;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

/**
 * 保存按钮的作用
 */
public final class SavePlanClickListener extends Lambda implements Function1 {
    public final EventEditBinding binding;
    public final PlanFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Editable text = binding.inputEdit.getText();
        Intrinsics.checkNotNullExpressionValue(text, "title.text");
        // Trimming first means a title of only spaces counts as empty. That case shows a toast and
        // neither saves nor closes the page.
        if (StringsKt.trim(text).toString().length() == 0) {
            ToastUtils.show("请输入标题");
        } else {
            // selectedIndex 0 takes the add path. Any other value takes the update path.
            if (PlanFragment.getPlanState(fragment).selectedIndex == 0) {
                PlanState planState = PlanFragment.getPlanState(fragment);
                // The save runs as a coroutine, so the success toast appears before it finishes
                // and does not reflect its outcome.
                LazyFactory.launch(ViewModelKt.getViewModelScope(planState), null, null, new SavePlanCoroutine(planState, null), 3, null);
                ToastUtils.show("计划添加成功");
            } else {
                PlanState planState2 = PlanFragment.getPlanState(fragment);
                LazyFactory.launch(ViewModelKt.getViewModelScope(planState2), null, null, new UpdatePlanCoroutine(planState2, null), 3, null);
                ToastUtils.show("计划修改成功");
            }
            // The activity closes right after the launch, without waiting for the save or update.
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }

    public SavePlanClickListener(EventEditBinding eventEditBinding, PlanFragment planFragment) {
        super(1);
        binding = eventEditBinding;
        fragment = planFragment;
    }
}
