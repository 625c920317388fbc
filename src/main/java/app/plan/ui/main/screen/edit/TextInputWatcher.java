/*
 * A text watcher for the plan edit form. After every change it copies the field's text into the
 * title of the PlanState draft plan; the other two callbacks do nothing.
 */
package app.plan.ui.main.screen.edit;

import android.text.Editable;
import android.text.TextWatcher;

import app.plan.edit.PlanState;
import app.plan.entity.PlanEntity;
import app.plan.ui.edit.fragment.form.PlanEditFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TextInputWatcher implements TextWatcher {

    public final PlanEditFragment fragment;

    public TextInputWatcher(PlanEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        PlanEntity draft = fragment.<PlanState>viewModel().plan;
        // A null Editable becomes an empty title rather than null, so the title is never null.
        String text = s != null ? s.toString() : null;
        if (text == null) {
            text = "";
        }
        // This throws if PlanState holds no plan, so the watcher should only be attached once the
        // draft exists.
        Objects.requireNonNull(draft);
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        draft.title = text;
    }
}
