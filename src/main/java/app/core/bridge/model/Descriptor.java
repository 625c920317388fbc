package app.core.bridge.model;

/**
 * What the host activity needs to show one page: its keys, the handler that makes its fragment,
 * and how its window looks (size, gravity, padding, dimming, animation, back key).
 */
public final class Descriptor {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The route extra a routed page's summary is passed under: a hidden text in this tree, so "" here. */
        public String getExtraKey() {
            return "";
        }
    }

    private final String key;
    private final String fullKey;
    private final String handler;
    private final String parentNode;
    private final boolean firstLaunch;
    private boolean fullScreen = true;
    private boolean floating;
    private boolean modal;
    private boolean animated = true;
    private boolean cancelable = true;
    private boolean ready = true;
    private int gravity = 17;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    public Descriptor(String key, String fullKey, String handler, String parentNode, boolean firstLaunch) {
        this.key = key;
        this.fullKey = fullKey;
        this.handler = handler;
        this.parentNode = parentNode;
        this.firstLaunch = firstLaunch;
    }

    public String getKey() {
        return key;
    }

    public String getFullKey() {
        return fullKey;
    }

    public String getHandler() {
        return handler;
    }

    public String getParentNode() {
        return parentNode;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public boolean isFullscreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFloating() {
        return floating;
    }

    public void setFloating(boolean floating) {
        this.floating = floating;
    }

    /** A modal page dims what lies behind it. */
    public boolean isClosed() {
        return modal;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public int getEnterAnim() {
        return animated ? android.R.anim.fade_in : 0;
    }

    public int getExitAnim() {
        return animated ? android.R.anim.fade_out : 0;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** A page that is not ready keeps the back key from closing it. */
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }
}
