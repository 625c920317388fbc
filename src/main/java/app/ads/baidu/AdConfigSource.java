package app.ads.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressResponse;

/** The Baidu express (template) ad agent: its log tag and the rendered responses kept by slot id. */
public class AdConfigSource {
    public final String tag;
    public final SparseArray<ExpressResponse> expressResponses = new SparseArray<ExpressResponse>();

    public AdConfigSource(String tag) {
        this.tag = tag;
    }
}
