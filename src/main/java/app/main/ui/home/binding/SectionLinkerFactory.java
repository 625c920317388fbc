/*
 * Picks one of five binder classes for a feed item. Types 3 and 4 each get a dedicated binder, and
 * every other type is chosen by how many tags the item has. The position argument does not affect
 * the choice. invoke lets the same logic run as a two-argument Kotlin function.
 */
package app.main.ui.home.binding;

import com.drakeet.multitype.ItemViewBinder;
import app.core.sdk.feed.source.model.Item;
import app.main.ui.home.views.binders.MultiTagItemBinder;
import app.main.ui.home.views.binders.PlainItemBinder;
import app.main.ui.home.views.binders.TaggedItemBinder;
import app.main.ui.home.views.binders.TypeFourItemBinder;
import app.main.ui.home.views.binders.TypeThreeItemBinder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.List;

public final class SectionLinkerFactory extends Lambda implements Function2 {
    public static final SectionLinkerFactory INSTANCE = new SectionLinkerFactory();

    public final KClass<? extends ItemViewBinder<Item, ?>> resolveSectionClass(int i, Item item) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 179));
        // Type is checked before tags, so a type 3 or 4 item keeps its dedicated binder even when
        // it has tags.
        switch (item.getType()) {
            case 3:
                return Reflection.getOrCreateKotlinClass(TypeThreeItemBinder.class);
            case 4:
                return Reflection.getOrCreateKotlinClass(TypeFourItemBinder.class);
            default:
                List<String> tags = item.getTags();
                // A null tag list counts as zero tags.
                int size = tags == null ? 0 : tags.size();
                // Three or more tags pick MultiTagItemBinder, one or two pick TaggedItemBinder,
                // and zero or null pick PlainItemBinder. For example, an item of type 1 with two
                // tags resolves to TaggedItemBinder.
                if (size >= 3) {
                    return Reflection.getOrCreateKotlinClass(MultiTagItemBinder.class);
                }
                return size > 0 ? Reflection.getOrCreateKotlinClass(TaggedItemBinder.class) : Reflection.getOrCreateKotlinClass(PlainItemBinder.class);
        }
    }

    public SectionLinkerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the position from any Number and casts the second argument, so it must be an
        // Item.
        return resolveSectionClass(((Number) obj).intValue(), (Item) obj2);
    }
}
