/*
 * Collects stateless static helpers that take the target view or holder as their first argument.
 * They toggle visibility, show or hide the soft keyboard through InputMethodManager, scroll a view
 * so an anchor stays above the keyboard, and detach a view from its parent. They also act on a
 * valid adapter position and replace layout params. keepVisibleAboveKeyboard$default only swaps
 * masked callbacks for null before delegating to keepVisibleAboveKeyboard.
 */
package app.view.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.text.util.StringCodec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewUtilsKt {

/** 가시성 변경 */

public static final void showView(View $this$showView) {
    // 0 is View.VISIBLE.
    $this$showView.setVisibility(0);
}

/** 소프트 키보드를 띄웁니다. */

public static final void showKeyboard(View $this$showKeyboard) {
    // The service name comes from StringCodec and the result is cast to InputMethodManager. Flag 0
    // requests no special show behaviour.
    Object systemService = $this$showKeyboard.getContext().getSystemService(StringCodec.decode(new byte[]{}, 106));
    InputMethodManager imm = (InputMethodManager) systemService;
    imm.showSoftInput($this$showKeyboard, 0);
}

/** 소프트 키보드를 내립니다. */

public static final void hideKeyboard(View $this$hideKeyboard) {
    Object systemService = $this$hideKeyboard.getContext().getSystemService(StringCodec.decode(new byte[]{}, 137));
    InputMethodManager imm = (InputMethodManager) systemService;
    // Uses this view's window token, so it acts on the window the view is attached to.
    imm.hideSoftInputFromWindow($this$hideKeyboard.getWindowToken(), 0);
}

/** 가시성 변경*/

public static final void hideView(View $this$hideView) {
    // 8 is View.GONE, so the view also stops taking layout space.
    $this$hideView.setVisibility(8);
}

/** 키보드가 화면 높이의 1/4보다 크게 올라오면 anchorView가 키보드 위에 보이도록 스크롤하고, 내려가면 원위치합니다. */
public static final void keepVisibleAboveKeyboard(
    View $this$keepVisibleAboveKeyboard,
    View anchorView,
    Function0<Unit> onKeyboardShown,
    Function0<Unit> onKeyboardHidden
) {
    // A new listener is added on each call and stays registered, so it runs on every later layout
    // pass of this tree.
    final ViewTreeObserver viewTreeObserver = $this$keepVisibleAboveKeyboard.getViewTreeObserver();
    viewTreeObserver.addOnGlobalLayoutListener(() -> {
        Rect r = new Rect();
        $this$keepVisibleAboveKeyboard.getWindowVisibleDisplayFrame(r);
        int screenHeight = $this$keepVisibleAboveKeyboard.getRootView().getHeight();

        // For example, root height 2000 and r.bottom 1200 give 800 px, which is above 2000 / 4 =
        // 500, so the keyboard counts as shown.
        int keypadHeight = screenHeight - r.bottom;
        boolean isKeyboardShowing = keypadHeight > screenHeight / 4;

        if(isKeyboardShowing) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // Scrolls by how far the anchor's bottom lies below the visible frame. An anchor at y
            // 1100 with height 200 and r.bottom 1200 gives a scroll of 100.
            $this$keepVisibleAboveKeyboard.scrollTo(0, location[1] + anchorView.getHeight() - r.bottom);
            if(onKeyboardShown != null) onKeyboardShown.invoke();
        } else {
            // This branch runs on every layout pass without a large keyboard, so onKeyboardHidden
            // can fire repeatedly, even before any keyboard appears.
            if(onKeyboardHidden != null) {
                onKeyboardHidden.invoke();
            }
            $this$keepVisibleAboveKeyboard.scrollTo(0, 0);
        }
    });
}


/** 부모가 ViewGroup이면 이 뷰를 떼어 내고 true를 반환합니다. */
public static final boolean removeFromParent(View $this$removeFromParent) {
    ViewParent parent = $this$removeFromParent.getParent();
    if (parent != null && parent instanceof ViewGroup) {
        ((ViewGroup)parent).removeView($this$removeFromParent);
        return true;
    } else {
        return false;
    }
}

/** 유효한 어댑터 위치일 때만 onBound를 호출하고, 위치를 그대로 반환합니다. */
public static final int onAdapterPosition(RecyclerView.ViewHolder $this$onAdapterPosition, Function1<? super Integer, Unit> onBound) {
    int adapterPosition = $this$onAdapterPosition.getAdapterPosition();
    // -1 is RecyclerView.NO_POSITION, returned when the holder has no current adapter item.
    if (adapterPosition != -1) {
        onBound.invoke(adapterPosition);
    }

    return adapterPosition;
}

/** defaultsMask에 켜진 비트의 콜백은 null로 채워 keepVisibleAboveKeyboard를 호출합니다. */
public static void keepVisibleAboveKeyboard$default(
    View $this$keepVisibleAboveKeyboard,
    View anchorView,
    Function0 onKeyboardShown,
    Function0 onKeyboardHidden,
    int defaultsMask,
    Object marker
) {
    // Bit 2 drops onKeyboardShown and bit 4 drops onKeyboardHidden. The marker is never read.
    keepVisibleAboveKeyboard($this$keepVisibleAboveKeyboard, anchorView,
            (defaultsMask & 2) != 0 ? null : onKeyboardShown,
            (defaultsMask & 4) != 0 ? null : onKeyboardHidden);
}

/** 레이아웃 파라미터가 있으면 block의 결과로 바꿔 적용하고 다시 배치를 요청합니다. */
public static final ViewGroup.LayoutParams updateLayoutParams(
    View $this$updateLayoutParams,
    Function1<? super ViewGroup.LayoutParams, ? extends ViewGroup.LayoutParams> block
) {
    ViewGroup.LayoutParams layoutParams = $this$updateLayoutParams.getLayoutParams();
    // When the view has no params yet, block is not called and null is returned.
    if (layoutParams != null) {
        layoutParams = block.invoke(layoutParams);
        // Whatever block returns, whether the same object or a new one, is set back on the view
        // before a layout pass is requested.
        $this$updateLayoutParams.setLayoutParams(layoutParams);
        $this$updateLayoutParams.requestLayout();
    }
    return layoutParams;
}


}
