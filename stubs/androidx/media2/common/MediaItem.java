// Stand-in for androidx.media2.common.MediaItem (media2 is not served): a media item with its metadata.
package androidx.media2.common;

public class MediaItem {
    MediaMetadata mMetadata;

    public MediaMetadata getMetadata() {
        return mMetadata;
    }
}
