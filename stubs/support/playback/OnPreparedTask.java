// Stand-in for the app's media2 "start once prepared" listener under its renamed name (media2 is not served).
package support.playback;

import androidx.media2.player.MediaPlayer;

public final class OnPreparedTask implements Runnable {
    private final MediaPlayer player;

    public OnPreparedTask(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.play();
    }
}
