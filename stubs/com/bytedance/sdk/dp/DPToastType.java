// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served). No network:
// the toast styles the app passes.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
