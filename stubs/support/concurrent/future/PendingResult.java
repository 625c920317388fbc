// Stand-in for media2's ResolvableFuture-based player call result under its renamed name (media2 is not
// served): listeners run once the call is done.
package support.concurrent.future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult {
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();
    private boolean done;

    public void run() {
        complete();
    }

    public synchronized void complete() {
        done = true;
        for (int i = 0; i < listeners.size(); i++) {
            executors.get(i).execute(listeners.get(i));
        }
        listeners.clear();
        executors.clear();
    }

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (done) {
            executor.execute(listener);
            return;
        }
        listeners.add(listener);
        executors.add(executor);
    }

    public boolean isDone() {
        return done;
    }
}
