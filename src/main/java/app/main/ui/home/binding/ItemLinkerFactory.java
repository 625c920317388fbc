/*
 * Chooses the binder class for a presenter row: style 4 always gets MediaCardAdapter whatever the
 * position, and any other style takes BinderRegistry's position-based rotation. It also works as a
 * two-argument Kotlin function for linker code.
 */
package app.main.ui.home.binding;

import com.drakeet.multitype.ItemViewBinder;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.ui.screens.list.items.ItemBinderKind.MediaCardAdapter;
import app.util.text.codec.bytes.ByteDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ItemLinkerFactory extends Lambda implements Function2 {
    public static final ItemLinkerFactory INSTANCE = new ItemLinkerFactory();

    public final KClass<? extends ItemViewBinder<BasePresenter, ?>> resolveLinkClass(int i, BasePresenter basePresenter) {
        Intrinsics.checkNotNullParameter(basePresenter, ByteDecoder.decode(new byte[]{}, 21));
        return basePresenter.getStyle() == 4 ? Reflection.getOrCreateKotlinClass(MediaCardAdapter.class) : BinderRegistry.INSTANCE.binderClassAt(i);
    }

    public ItemLinkerFactory() {
        // Declares arity 2 to the Lambda base, matching invoke.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the position from any Number and casts the second argument, so it must be a
        // BasePresenter.
        return resolveLinkClass(((Number) obj).intValue(), (BasePresenter) obj2);
    }
}
