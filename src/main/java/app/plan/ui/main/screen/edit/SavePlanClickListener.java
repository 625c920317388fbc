/*
 * Save-button handler for the plan edit form. It rejects a blank title with a toast. Otherwise it
 * starts a coroutine that adds a new plan or updates an existing one, chosen by the view model's
 * currentIndex. It then shows a success toast and closes the activity. The coroutine runs in
 * GlobalScope, so finishing the activity right after launch does not cancel it.
 */
package app.plan.ui.main.screen.edit;

import android.text.Editable;
import android.view.View;

import app.plan.edit.PlanState;
import app.plan.edit.SavePlanCoroutine;
import app.plan.edit.UpdatePlanCoroutine;
import kotlin.coroutines.Continuation;
import app.ui.plan.binding.EventEditBinding;
import app.coroutine.timer.ToastKt;
import app.plan.ui.edit.fragment.form.PlanEditFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.GlobalScope;

import app.runtime.kt.bridge.coroutines.support.LazyFactory;

/**
 * 保存按钮的作用
 */
public final class SavePlanClickListener extends Lambda implements Function1 {
    public final EventEditBinding binding;
    public final PlanEditFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Editable text = binding.inputEdit.getText();
        Intrinsics.checkNotNullExpressionValue(text, "title.text");
        // Trimming makes a whitespace-only title such as "   " count as empty, so the user gets
        // the "please enter a title" toast and nothing is saved or closed.
        if (StringsKt.trim(text).toString().length() == 0) {
            ToastKt.showToast("请输入标题");
        } else {
            // A currentIndex of 0 takes the add path; any other value takes the update path.
            if (fragment.<PlanState>viewModel().currentIndex == 0) {
                PlanState planState = fragment.viewModel();
                LazyFactory.launch(GlobalScope.INSTANCE, null, null, (scope, continuation) -> new SavePlanCoroutine(planState).invoke((Continuation) continuation), 3, null);
                // The toast appears as soon as the coroutine is launched, not after the save
                // completes.
                ToastKt.showToast("计划添加成功");
            } else {
                PlanState planState2 = fragment.viewModel();
                LazyFactory.launch(GlobalScope.INSTANCE, null, null, (scope, continuation) -> new UpdatePlanCoroutine(planState2).invoke((Continuation) continuation), 3, null);
                ToastKt.showToast("计划修改成功");
            }
            // Both save paths close the activity here; the empty-title branch skips this, so the
            // user stays on the form to correct it.
            fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }

    public SavePlanClickListener(EventEditBinding eventEditBinding, PlanEditFragment planFragment) {
        super(1);
        binding = eventEditBinding;
        fragment = planFragment;
    }
}
