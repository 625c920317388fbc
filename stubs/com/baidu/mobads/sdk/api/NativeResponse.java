// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served). No network:
// a native ad response; the app only keeps these in a cache.
package com.baidu.mobads.sdk.api;

public interface NativeResponse {
}
