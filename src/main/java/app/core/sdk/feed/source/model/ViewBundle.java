/*
 * Groups one anchor View with two lists of Views, and requires all three to be non-null at
 * construction and in withViews. Each instance keeps the same three references for its whole life.
 * New combinations come from withViews or from the masked static copyWith. equals and hashCode
 * cover all three fields, and toString lists them in order.
 */
package app.core.sdk.feed.source.model;

import android.view.View;

import app.util.text.codec.impl.TextDecoder;
import app.util.strings.outline.Outlines;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ViewBundle 承载一个锚点视图与两组视图列表。
 */
public final class ViewBundle {

    private final View anchor;
    private final List<View> leftViews;
    private final List<View> rightViews;

    
public ViewBundle(View view, List<? extends View> leftViews, List<? extends View> rightViews) {
        super();
        Intrinsics.checkNotNullParameter(view, TextDecoder.decode(new byte[]{}, 100));
        Intrinsics.checkNotNullParameter(leftViews, TextDecoder.decode(new byte[]{}, 105));
        Intrinsics.checkNotNullParameter(rightViews, StringDecoder.decode(new byte[]{}, 48));
        this.anchor = view;
        // The unchecked cast stores the caller's own list objects, so later changes to those lists
        // show through the getters.
        this.leftViews = (List<View>) leftViews;
        this.rightViews = (List<View>) rightViews;
    }

    
public final View getAnchor() {
        return anchor;
    }

    
public final List<View> getLeftViews() {
        return leftViews;
    }

    
public final List<View> getRightViews() {
        return rightViews;
    }

    
/**
 * Repeats the non-null checks, then returns a fresh bundle; this one is left unchanged.
 */
public final ViewBundle withViews(View view, List<? extends View> list, List<? extends View> list2) {
        Intrinsics.checkNotNullParameter(view, TextDecoder.decode(new byte[]{}, 170));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 133));
        Intrinsics.checkNotNullParameter(list2, StringDecoder.decode(new byte[]{}, 98));
        return new ViewBundle(view, list, list2);
    }

    
/**
 * Returns the same field as getAnchor; getLeftList and getRightList likewise mirror their getters.
 */
public final View getAnchorView() {
        return anchor;
    }

    
public final List<View> getLeftList() {
        return leftViews;
    }

    
public final List<View> getRightList() {
        return rightViews;
    }

    
// 掩码各位置位时沿用对应字段的原值
public static ViewBundle copyWith(ViewBundle viewBundle, View view, List list, List list2, int i, Object obj) {
        // Mask bits 1, 2 and 4 keep the anchor, left list and right list: i = 6 uses the given
        // view but keeps both current lists.
        if ((i & 1) != 0) {
            view = viewBundle.anchor;
        }
        if ((i & 2) != 0) {
            list = viewBundle.leftViews;
        }
        if ((i & 4) != 0) {
            list2 = viewBundle.rightViews;
        }
        return viewBundle.withViews(view, list, list2);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 117) + anchor + StringDecoder.decode(new byte[]{}, 181) + leftViews + StringDecoder.decode(new byte[]{}, 139) + rightViews + ")";
    }

    @Override
    public int hashCode() {
        // Starts from anchor's hash times 31, folds leftViews in through Outlines.hashStep with
        // multiplier 31, then adds rightViews' hash.
        int hashCode = anchor.hashCode() * 31;
        int combined = Outlines.hashStep(leftViews, hashCode, 31);
        return rightViews.hashCode() + combined;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBundle)) {
            return false;
        }
        ViewBundle viewBundle = (ViewBundle) obj;
        if (!Intrinsics.areEqual(anchor, viewBundle.anchor)) {
            return false;
        }
        // List equality compares elements in order, so the same views in a different order make
        // bundles unequal.
        if (!Intrinsics.areEqual(leftViews, viewBundle.leftViews)) {
            return false;
        }
        if (!Intrinsics.areEqual(rightViews, viewBundle.rightViews)) {
            return false;
        }
        return true;
    }
}
