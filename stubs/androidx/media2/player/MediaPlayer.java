// Stand-in for androidx.media2.player.MediaPlayer (media2 is not served), with the internal members the
// app's ad video view touches under their renamed names: the lock (Ili1L11LI), the closed flag (iIiIli1IL),
// the executor of queued calls (EvreZa_3), the "already closed" result (iiIli11lLiI1) and the queueing of a
// call (I1lLlIiIII1). It plays nothing: a queued call completes at once.
package androidx.media2.player;

import android.content.Context;

import androidx.media2.common.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import support.concurrent.future.PendingResult;

public class MediaPlayer implements AutoCloseable {
    public final Object Ili1L11LI = new Object();
    public boolean iIiIli1IL;
    public final Executor EvreZa_3 = Runnable::run;
    private final List<PendingResult> queued = new ArrayList<>();
    private MediaItem currentItem;
    private boolean prepared;

    public MediaPlayer(Context context) {
    }

    public PendingResult iiIli11lLiI1() {
        PendingResult result = new PendingResult();
        result.complete();
        return result;
    }

    public void I1lLlIiIII1(PendingResult call) {
        queued.add(call);
        call.run();
    }

    public void setCurrentItem(MediaItem item) {
        this.currentItem = item;
    }

    public MediaItem getCurrentMediaItem() {
        return currentItem;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void play() {
    }

    public void pause() {
    }

    @Override
    public void close() {
        synchronized (Ili1L11LI) {
            iIiIli1IL = true;
        }
    }
}
