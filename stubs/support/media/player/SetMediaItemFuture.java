// Stand-in for media2 MediaPlayer's queued setMediaItem call under its renamed name (media2 is not served).
package support.media.player;

import androidx.media2.common.MediaItem;
import androidx.media2.player.MediaPlayer;

import java.util.concurrent.Executor;

import support.concurrent.future.PendingResult;

public class SetMediaItemFuture extends PendingResult {
    private final MediaPlayer player;
    private final MediaItem item;

    public SetMediaItemFuture(MediaPlayer player, Executor executor, MediaItem item) {
        this.player = player;
        this.item = item;
    }

    @Override
    public void run() {
        player.setCurrentItem(item);
        super.run();
    }
}
