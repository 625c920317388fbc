package app.analytics2;

import java.util.Map;

/**
 * One task of {@link EventManager}, kept under a status key: once loaded it passes the events it is given to
 * its listener (tagged with its status) while it is neither paused nor stopped; stop and cancel end it.
 */
public class AdTask {

    /** Hears a task's progress (its status once loaded) and the events it passes on. */
    public interface TaskListener {
        void onProgress(int status);

        void onEvent(String key, int value, Map<String, String> params);
    }

    private final int status;
    private TaskListener listener;
    private int state = EventManager.STATUS_IDLE;
    private boolean paused;
    private boolean stopped;

    public AdTask(int status) {
        this.status = status;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    /** STATUS_IDLE before loading, STATUS_SUCCESS once loaded, STATUS_FAILED after cancel. */
    public int getState() {
        return state;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped;
    }

    /** Makes the task ready and reports its status to the listener; a stopped task stays stopped. */
    public void load() {
        if (stopped) {
            return;
        }
        state = EventManager.STATUS_SUCCESS;
        if (listener != null) {
            listener.onProgress(status);
        }
    }

    /** Runs the task: loads it if it isn't yet, and lifts a pause. */
    public void execute() {
        if (state != EventManager.STATUS_SUCCESS) {
            load();
        }
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Ends the task: it passes no more events. */
    public void stop() {
        stopped = true;
    }

    /** Ends the task as failed. */
    public void cancel() {
        stopped = true;
        state = EventManager.STATUS_FAILED;
    }

    /** An event from outside, passed on as {@link #dispatchEvent}. */
    public void onEvent(String key, Map<String, String> params) {
        dispatchEvent(key, params);
    }

    /** Passes the event to the listener, tagged with this task's status, when the task is loaded and running. */
    public void dispatchEvent(String key, Map<String, String> params) {
        if (stopped || paused || state != EventManager.STATUS_SUCCESS || listener == null) {
            return;
        }
        listener.onEvent(key, status, params);
    }
}
