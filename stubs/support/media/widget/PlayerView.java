// Stand-in for media2's VideoView under its renamed name (media2 is not served): a plain view that holds
// its player.
package support.media.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;

public class PlayerView extends FrameLayout {
    private MediaPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public MediaPlayer getPlayer() {
        return player;
    }
}
