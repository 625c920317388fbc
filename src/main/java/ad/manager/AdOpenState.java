package ad.manager;

/** How an attempt to open (show) an ad ended. */
public enum AdOpenState {
    SUCCESS,
    FAILED;

    /** An open that succeeded is an ad shown. */
    public static final AdOpenState SHOWN = SUCCESS;
}
