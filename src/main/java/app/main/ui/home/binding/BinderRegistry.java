/*
 * Sets up a multitype list adapter for the home screen so that presenter rows and feed items each
 * map to one of several view binders. It also supplies item decorations, section title views and a
 * reordered copy of a feed list. For presenter rows, every binder shares one callback that sends
 * state changes to LifecycleDispatcher, and a linker built on ItemLinkerFactory picks the binder
 * for each row. Feed items are linked through SectionLinkerFactory by item type and tag count.
 * Both registration methods clear the adapter's types for their class before adding new ones.
 */
package app.main.ui.home.binding;

import com.drakeet.multitype.KotlinClassLinker;
import com.drakeet.multitype.ClassLinkerBridge;
import app.list.adapter.DeviceAdapter;
import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.JavaClassLinker;
import com.drakeet.multitype.Type;
import core.remote.sync.model.ValueConsumer;
import app.main.common.model.content.config.ContentConfig;
import app.core.sdk.feed.source.model.Item;
import app.main.common.model.content.item.SectionTitle;
import app.core.sdk.feature.presentation.base.BasePresenter;
import app.core.sdk.feature.presentation.base.StatefulValue;
import app.core.data.source.model.request.entity.HttpRequest;
import core.ui.render.item.view.renderer.ItemRenderer;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.DensityHelper;
import com.app.content.api.model.Locator;
import app.main.ui.home.list.delegate.FrameDelegate;
import app.main.ui.home.views.binders.MultiTagItemBinder;
import app.main.ui.home.views.binders.PlainItemBinder;
import app.main.ui.home.views.binders.TaggedItemBinder;
import app.main.ui.home.views.binders.TypeFourItemBinder;
import app.main.ui.home.views.binders.TypeThreeItemBinder;
import app.main.ui.home.views.binders.presenter.DefaultRowAdapter;
import app.core.ui.screens.list.items.ItemBinderKind.ImageRowAdapter;
import app.core.ui.screens.list.items.ItemBinderKind.MediaCardAdapter;
import app.core.ui.screens.list.items.ItemBinderKind.TextRowAdapter;
import app.core.feature.main.ui.items.BannerItemViewHolder;
import app.core.feature.main.ui.items.ListItemViewHolder;
import app.core.feature.main.ui.items.PageItemView;
import com.app.feature.feed.widget.ScalableTextView;
import app.util.text.codec.bytes.ByteDecoder;
import app.runtime.kt.bridge.coroutines.support.LazyFactory;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import androidx.lifecycle.LifecycleOwner;
import core.widget.decoration.SpacingDecoration;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

import java.util.List;

/**
 * Keeps no per-instance state, so the single INSTANCE is shared by all callers.
 */
public final class BinderRegistry {
    public static final BinderRegistry INSTANCE = new BinderRegistry();
    public static final String companion = ByteDecoder.decode(new byte[]{}, 81);

    private BinderRegistry() {
    }

    /**
     * Dispatches on the enum ordinal, so the declaration order of the state constants decides the
     * branch: ordinal 3 sends a request, 4 an init and 7 a response, and every other ordinal does
     * nothing. In those three branches the value is cast to HttpRequest, so it must be one.
     */
    private static final void handleState(String str, FragmentActivity fragmentActivity, StatefulValue statefulValue) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 99));
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, 202));
        switch (statefulValue.getState().ordinal()) {
            case 3:
                LifecycleDispatcher.INSTANCE.dispatchRequest(str, fragmentActivity, (HttpRequest) statefulValue.getValue());
                return;
            case 4:
                LifecycleDispatcher.INSTANCE.dispatchInit(str, fragmentActivity, (HttpRequest) statefulValue.getValue());
                return;
            case 5:
            case 6:
            default:
                return;
            case 7:
                LifecycleDispatcher.INSTANCE.dispatchResponse(str, fragmentActivity, (HttpRequest) statefulValue.getValue());
                return;
        }
    }

    public final ItemRenderer createSpacingDecoration(int i) {
        int verticalSpacing = DensityHelper.INSTANCE.dpToPx((float) 5);
        int horizontalSpacing = DensityHelper.INSTANCE.dpToPx((float) 10);
        // Rect takes left, top, right, bottom, so the 10 dp spacing goes on both sides and the 5
        // dp spacing goes above and below each item.
        return new SpacingDecoration(new Rect(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing));
    }

    public final void registerPresenterBinders(FragmentActivity fragmentActivity, LifecycleOwner binderHost, DeviceAdapter deviceAdapter, String str) {
        Intrinsics.checkNotNullParameter(fragmentActivity, ByteDecoder.decode(new byte[]{}, 19));
        Intrinsics.checkNotNullParameter(binderHost, StringDecoder.decode(new byte[]{}, 11));
        Intrinsics.checkNotNullParameter(deviceAdapter, StringDecoder.decode(new byte[]{}, 254));
        Intrinsics.checkNotNullParameter(str, ByteDecoder.decode(new byte[]{}, 96));
        // One callback serves the frame delegate and all four row binders, so a state change from
        // any of them reaches handleState with the same string and activity.
        ValueConsumer callback = value -> handleState(str, fragmentActivity, (StatefulValue) value);
        deviceAdapter.register(Reflection.getOrCreateKotlinClass(Locator.class), new FrameDelegate(binderHost, callback));
        KClass presenterKClass = Reflection.getOrCreateKotlinClass(BasePresenter.class);
        Class presenterClass = LazyFactory.toJavaClass(presenterKClass);
        // Earlier BasePresenter registrations are cleared before the one-to-many registration
        // below.
        deviceAdapter.clearTypes(presenterClass);
        // The array must hold an instance of every class ItemLinkerFactory can return: the three
        // classes from binderClassAt plus MediaCardAdapter. The linker maps each returned class
        // back to an entry here.
        ItemViewDelegate[] binders = new ItemViewDelegate[4];
        binders[0] = new DefaultRowAdapter(callback);
        binders[1] = new TextRowAdapter(callback);
        binders[2] = new ImageRowAdapter(callback);
        binders[3] = new MediaCardAdapter(callback);
        KotlinClassLinker classLinker = (i, item) -> ItemLinkerFactory.INSTANCE.resolveLinkClass(i, (BasePresenter) item);
        // The bridge matches Java classes, so the KClass chosen for each row is converted first.
        JavaClassLinker javaClassLinker = (i, item) -> kotlin.jvm.JvmClassMappingKt.getJavaClass(classLinker.index(i, item));
        com.drakeet.multitype.Linker linker = ClassLinkerBridge.Companion.toLinker(javaClassLinker, binders);
        // Registers one Type per binder, all for BasePresenter and all sharing the same linker.
        // Each delegate is then given the adapter it belongs to.
        for (int i = 0; i < 4; i++) {
            ItemViewDelegate binder = binders[i];
            Type binding = new Type<>(presenterClass, binder, linker);
            deviceAdapter.getTypes().register(binding);
            binding.getDelegate().set_adapter$multitype(deviceAdapter);
        }
    }

    public final void registerItemBinders(FragmentActivity fragmentActivity, DeviceAdapter deviceAdapter) {
        Intrinsics.checkNotNullParameter(fragmentActivity, StringDecoder.decode(new byte[]{}, 190));
        Intrinsics.checkNotNullParameter(deviceAdapter, ByteDecoder.decode(new byte[]{}, 240));
        KClass itemKClass = Reflection.getOrCreateKotlinClass(Item.class);
        Class itemClass = LazyFactory.toJavaClass(itemKClass);
        deviceAdapter.clearTypes(itemClass);
        // Holds one instance of each of the five classes SectionLinkerFactory can return, so every
        // item resolves to a registered binder.
        ItemViewDelegate[] binders = new ItemViewDelegate[5];
        binders[0] = new TaggedItemBinder();
        binders[1] = new MultiTagItemBinder();
        binders[2] = new TypeThreeItemBinder();
        binders[3] = new TypeFourItemBinder();
        binders[4] = new PlainItemBinder();
        KotlinClassLinker classLinker = (i, item) -> SectionLinkerFactory.INSTANCE.resolveSectionClass(i, (Item) item);
        JavaClassLinker javaClassLinker = (i, item) -> kotlin.jvm.JvmClassMappingKt.getJavaClass(classLinker.index(i, item));
        com.drakeet.multitype.Linker linker = ClassLinkerBridge.Companion.toLinker(javaClassLinker, binders);
        // Same one-to-many registration as for presenters, but for Item. These binders take no
        // callback.
        for (int i = 0; i < 5; i++) {
            ItemViewDelegate binder = binders[i];
            Type binding = new Type<>(itemClass, binder, linker);
            deviceAdapter.getTypes().register(binding);
            binding.getDelegate().set_adapter$multitype(deviceAdapter);
        }
    }

    // Picks one of three decorations at random.
    public final ItemRenderer createRandomDecoration(int i) {
        // IntRange(0, 2) includes both ends, so the values are 0, 1 or 2, each about one time in
        // three. Value 0 falls to the default branch.
        switch (RangesKt.random(new IntRange(0, 2), Random.Default)) {
            case 1:
                return new PageItemView();
            case 2:
                return new ListItemViewHolder();
            default:
                return new BannerItemViewHolder();
        }
    }

    public final TextView createTitleView(Context context, SectionTitle sectionTitle) {
        Intrinsics.checkNotNullParameter(context, ByteDecoder.decode(new byte[]{}, 234));
        Intrinsics.checkNotNullParameter(sectionTitle, StringDecoder.decode(new byte[]{}, 246));
        // The text is sized at 18 in unit 1 and coloured from the R.color.xk3 colour state list of
        // the given context.
        ScalableTextView scalableTextView = new ScalableTextView(context, null, 0, 6, null);
        scalableTextView.setText(sectionTitle.getTitle());
        scalableTextView.setScaledTextSize(1, 18.0f);
        scalableTextView.setTextColor(ContextCompat.getColorStateList(context, R.color.xk3));
        return scalableTextView;
    }

    public final KClass<? extends ItemViewBinder<BasePresenter, ?>> binderClassAt(int i) {
        // Rotates by position mod 3: remainder 1 gives TextRowAdapter, 2 gives ImageRowAdapter and
        // 0 gives DefaultRowAdapter, so positions 0 to 5 yield Default, Text, Image, Default,
        // Text, Image. A negative position such as -1 has remainder -1 in Java and falls to
        // DefaultRowAdapter.
        return Reflection.getOrCreateKotlinClass(i % 3 != 1 ? i % 3 != 2 ? DefaultRowAdapter.class : ImageRowAdapter.class : TextRowAdapter.class);
    }

    // Moves the first item of the preferred type to the front of a copy of the list.
    public final List<Item> moveMatchingToFront(List<? extends Item> list) {
        Intrinsics.checkNotNullParameter(list, ByteDecoder.decode(new byte[]{}, 65));
        // Works on a mutable copy and returns it, so the caller's list is never reordered.
        List<Item> result = CollectionsKt.toMutableList(list);
        // The preferred type is read from ContentConfig on each call.
        int preferredType = ContentConfig.getInstance().getPreferredType();
        int size = result.size();
        int i2 = 0;
        Item item = null;
        // Linear search for the first item of the preferred type. When none matches, the index
        // ends at -1 and item stays null.
        while (true) {
            if (i2 >= size) {
                i2 = -1;
                break;
            }
            Item item2 = result.get(i2);
            if (item2.getType() == preferredType) {
                item = item2;
                break;
            }
            i2++;
        }
        // Swaps only when a match exists past index 0, and the old first item takes the match's
        // slot instead of the others shifting down. For example, types [1, 2, 3, 2] with preferred
        // type 2 become [2, 1, 3, 2]. An empty list comes back as an empty copy.
        if (!(item == null || i2 <= 0)) {
            result.set(i2, result.get(0));
            result.set(0, item);
        }
        return result;
    }
}
