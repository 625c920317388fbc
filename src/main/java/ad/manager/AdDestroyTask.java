/*
 * Callback that signals success or failure, with no data.
 */
package ad.manager;

public interface AdDestroyTask {
    void onSuccess();

    void onFailure();
}
