/*
 * Holds Baidu NativeResponse objects in a SparseArray keyed by int, empty when constructed.
 */
package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.NativeResponse;

public class NativeResponseCache {
    public SparseArray<NativeResponse> responses;

    public NativeResponseCache(){
        responses = new SparseArray<>();
    }
}
