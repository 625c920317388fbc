// Stand-in for the app's media2 player lifecycle observer under its renamed name (media2 is not served):
// pauses on pause, plays on resume, closes the player on destroy.
package support.playback;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media2.player.MediaPlayer;

public final class PlayerLifecycleObserver implements DefaultLifecycleObserver {
    private final MediaPlayer player;

    public PlayerLifecycleObserver(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        player.play();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        player.pause();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        player.close();
    }
}
