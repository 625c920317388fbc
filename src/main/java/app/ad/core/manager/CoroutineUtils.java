package app.ad.core.manager;

/** The lifetime an ad render is tied to; cancelling it ends the render's work. */
public interface CoroutineUtils {
    void cancel();
}
