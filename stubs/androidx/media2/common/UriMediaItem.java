// Stand-in for androidx.media2.common.UriMediaItem (media2 is not served): a media item played from a uri.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem extends MediaItem {
    private final Uri uri;

    public UriMediaItem(Builder builder) {
        this.uri = builder.uri;
        this.mMetadata = builder.mMetadata;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        final Uri uri;
        public MediaMetadata mMetadata;

        public Builder(Uri uri) {
            this.uri = uri;
        }
    }
}
