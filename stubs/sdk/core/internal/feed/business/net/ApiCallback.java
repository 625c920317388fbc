// Stand-in for the ByteDance content SDK's network callback (com.bytedance.sdk.dp internals, not
// served): a request ends in onSuccess with its response, or onError with a code, message and response.
package sdk.core.internal.feed.business.net;

public interface ApiCallback {
    void onError(int code, String message, Object data);

    void onSuccess(Object data);
}
