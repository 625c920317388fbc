// Stand-in for media2 MediaPlayer's queued prepare call under its renamed name (media2 is not served).
package support.media.player;

import androidx.media2.player.MediaPlayer;

import java.util.concurrent.Executor;

import support.concurrent.future.PendingResult;

public class PrepareFuture extends PendingResult {
    private final MediaPlayer player;

    public PrepareFuture(MediaPlayer player, Executor executor) {
        this.player = player;
    }

    @Override
    public void run() {
        player.setPrepared(true);
        super.run();
    }
}
