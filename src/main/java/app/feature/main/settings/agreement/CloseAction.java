/*
 * Singleton click action that sends a decoded text through EventDispatcher and then shows
 * ShareDialogHelper's message dialog; LinkedTextViewModel binds it to one of the links in the
 * terms and privacy texts.
 */
package app.feature.main.settings.agreement;

import com.app.core.util.ShareDialogHelper;
import app.feature.recents.core.EventDispatcher;

import com.strings.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function0 {
    public static final CloseAction INSTANCE = new CloseAction();

    public Object invoke() {
        // Function0 must return a value, so invoke runs the work and then returns Unit.
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // The event is sent before the dialog is requested.
        EventDispatcher.INSTANCE.sendText(StringDecoder.decode(new byte[]{}, 68));
        ShareDialogHelper.instance.showMessageDialog();
    }

    public CloseAction() {
        super(0);
    }
}
