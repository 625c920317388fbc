package app.main.ui.screens.home.prompt.fragment.argument;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * Builder-style popup window: a content layout shown next to an anchor view. build() inflates the content,
 * lets the subclass (onBind, then onClick with the content view) and the view listener set it up; the window
 * can dim what lies behind it while showing.
 */
public abstract class ActionBase<T extends ActionBase<T>> {

    /** Sets up the popup's content view once it exists. */
    public interface OnViewListener<T> {
        void onViewCreated(View view, T popup);
    }

    private static final int DIM_COLOR = 0x80000000;

    private Context context;
    private int layoutId;
    private View contentView;
    private boolean focusable = true;
    private boolean dimEnabled;
    private OnViewListener<T> viewListener;
    private PopupWindow.OnDismissListener dismissListener;
    private PopupWindow popupWindow;
    private ColorDrawable dimDrawable;
    private ViewGroup dimmedRoot;

    public ActionBase() {
    }

    public void initialize(Context context) {
        this.context = context;
    }

    /** Called first in build(), before the content view is made. */
    public abstract void onBind();

    /** Called in build() with the inflated content view. */
    public abstract void onClick(View itemView, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        this.contentView = null;
        return self();
    }

    public T setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return self();
    }

    public T setFocusable(boolean focusable) {
        this.focusable = focusable;
        return self();
    }

    public T setOnViewListener(OnViewListener<T> listener) {
        this.viewListener = listener;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
        return self();
    }

    public T build() {
        onBind();
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
        onClick(contentView, self());
        if (viewListener != null) {
            viewListener.onViewCreated(contentView, self());
        }
        return self();
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the popup next to the anchor. vertical: 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom
     * edges aligned; horizontal: 0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned.
     */
    public void showAtAnchorView(View anchor, int vertical, int horizontal) {
        if (popupWindow == null) {
            build();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x;
        switch (horizontal) {
            case 1: x = -width; break;
            case 2: x = anchor.getWidth(); break;
            case 3: x = 0; break;
            case 4: x = anchor.getWidth() - width; break;
            default: x = (anchor.getWidth() - width) / 2; break;
        }
        int y; // offset from the anchor's bottom edge, as showAsDropDown takes it
        switch (vertical) {
            case 1: y = -(anchor.getHeight() + height); break;
            case 2: y = 0; break;
            case 3: y = -anchor.getHeight(); break;
            case 4: y = -height; break;
            default: y = -(anchor.getHeight() + height) / 2; break;
        }
        applyDim(anchor);
        popupWindow.showAsDropDown(anchor, x, y);
    }

    private void applyDim(View anchor) {
        if (!dimEnabled) {
            return;
        }
        View root = anchor.getRootView();
        if (root instanceof ViewGroup) {
            dimmedRoot = (ViewGroup) root;
            dimDrawable = new ColorDrawable(DIM_COLOR);
            dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            ViewGroupOverlay overlay = dimmedRoot.getOverlay();
            overlay.add(dimDrawable);
        }
    }

    private void clearDim() {
        if (dimmedRoot != null && dimDrawable != null) {
            dimmedRoot.getOverlay().remove(dimDrawable);
        }
        dimmedRoot = null;
        dimDrawable = null;
    }
}
