/*
 * Builds a label item layout by hand under Robolectric and checks the binding. It must find its
 * tagged child views, register itself on the root and accept the label variable but not another
 * value. It must also show the label text only after the main looper runs the posted rebind.
 */
package app.main.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.client.main.BR;
import app.feature.main.settings.agreement.CodedLabel;
import app.ui.core.view.databinding.MainBindingImpl;

/**
 * The generated-style bindings find their views in the layout (by id, by "binding_N" tag, the root at slot 0),
 * tag the root with themselves, and push a bound variable into the views on the next rebind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelBindingTest {

    @Test
    public void labelVariableIsShownAfterTheRebind() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        ImageView icon = new ImageView(context);
        // The slot number follows the binding_ prefix, so mapping puts this icon in slot 1 and the
        // text in slot 2; the root itself carries no tag.
        icon.setTag("binding_1");
        TextView text = new TextView(context);
        text.setTag("binding_2");
        root.addView(icon);
        root.addView(text);

        // A null component is allowed; the base constructor then keeps no binding component.
        LabelItemBindingImpl binding = new LabelItemBindingImpl(null, root);
        assertSame(icon, binding.iconView);
        assertSame(text, binding.labelView);
        // In these stubs setRootTag stores the binding as the root's plain tag, which is what
        // getBinding reads back.
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(icon.getTag());

        assertTrue(binding.setVariable(BR.label, new CodedLabel(com.almighty.expert.R.mipmap.uxu, "Battery")));
        assertFalse(binding.setVariable(BR.viewModel, "not a label"));
        // Checked after the refused call, so a rejected variable must leave the earlier label
        // change still pending.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle(); // the rebind is posted to the main thread

        assertEquals("Battery", text.getText().toString());
        // Idling ran the rebind runnable, which cleared the pending flag and executed the
        // bindings, so nothing is left dirty.
        assertFalse(binding.hasPendingBindings());
    }

}
