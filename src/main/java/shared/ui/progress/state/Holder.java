package shared.ui.progress.state;

import androidx.lifecycle.MutableLiveData;

/** The shared progress of a session's steps: the share done at a step (0..1), published through pending. */
public final class Holder {
    public static final Holder Companion = new Holder();
    public final MutableLiveData<Float> pending = new MutableLiveData<>(0f);
    private final int duration = 100;

    public static Holder getHolder() {
        return Companion;
    }

    public float getProgressAt(int step) {
        return Math.max(0f, Math.min(1f, step / (float) duration));
    }

    public int getDuration() {
        return duration;
    }
}
