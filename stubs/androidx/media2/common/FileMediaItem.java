// Stand-in for androidx.media2.common.FileMediaItem (media2 is not served): a media item played from a file.
package androidx.media2.common;

public class FileMediaItem extends MediaItem {
}
