// Stand-in for androidx.media2.common.MediaMetadata (media2 is not served): the metadata bundle of a
// media item and its table of key types, under the member names the app's ad video view uses.
package androidx.media2.common;

import android.os.Bundle;

import support.collection.CompactMap;

public final class MediaMetadata {
    public static final CompactMap iIllLII1LL = new CompactMap();

    static {
        iIllLII1LL.put("android.media.metadata.TITLE", 1);
    }

    final Bundle bundle;

    public MediaMetadata(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }
}
