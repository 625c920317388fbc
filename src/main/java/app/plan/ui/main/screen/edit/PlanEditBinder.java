/*
 * Copies a PlanEntity into the edit form each time the observed value changes. The formatted focus
 * time goes into saveText, the repeat text into timeText and the title into inputEdit.
 */
package app.plan.ui.main.screen.edit;

import android.widget.EditText;
import android.widget.TextView;

import app.plan.entity.PlanEntity;
import app.ui.plan.binding.EventEditBinding;
import app.plan.ui.edit.fragment.form.PlanEditFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.util.common.ext.coroutine.factory.LazyFactory;

/**
 * 将计划数据填入编辑控件
 */
public final class PlanEditBinder implements Observer {
    public final EventEditBinding binding;

    @Override 
    public final void onChanged(Object obj) {
        EventEditBinding eventEditBinding = binding;
        // The cast assumes the observed value is a PlanEntity; any other type throws
        // ClassCastException.
        PlanEntity planEntity = (PlanEntity) obj;
        int DEFAULT_ID = PlanEditFragment.DEFAULT_ID;
        // Fails fast on a null binding before any view is touched.
        Intrinsics.checkNotNullParameter(eventEditBinding, "$this_apply");
        TextView textView = eventEditBinding.saveText;
        textView.setText(String.valueOf(LazyFactory.formatTime(planEntity.focusTime)));
        eventEditBinding.timeText.setText(planEntity.repeat);
        eventEditBinding.inputEdit.setText(planEntity.title);
        EditText editText = eventEditBinding.inputEdit;
        // Setting the selection to the text length puts the cursor after the last character, so
        // typing continues the loaded title instead of starting before it.
        editText.setSelection(editText.length());
    }

    public PlanEditBinder(EventEditBinding eventEditBinding) {
        binding = eventEditBinding;
    }
}
