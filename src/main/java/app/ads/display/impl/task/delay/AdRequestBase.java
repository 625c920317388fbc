/*
 * Keeps the lifecycle state of an ad request: creation time, current priority and one atomic flag
 * per lifecycle event. applyPriority passes the change to the main thread through runOnMainThread.
 * There applyPriorityNow picks a flag by the priority's ordinal and calls setPriority only if that
 * flag flips from false to true. setPriority stores the value and can be overridden, and the two
 * default helpers fill an omitted reason with an empty string. Nothing resets the flags, so each
 * is* getter stays true once set.
 */
package app.ads.display.impl.task.delay;

import core.remote.sync.model.ValueConsumer;
import adsdk.ads.mediation.core.state.AdPriority;
import adsdk.text.codec.strings.StringTable;

import android.os.Handler;
import android.os.Looper;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdRequestBase extends DelayedTask {
    public static final AdRequestBaseCompanion Companion = new AdRequestBaseCompanion((DefaultConstructorMarker) null);
    public static final String tagText = StringDecoder.decode(new byte[]{}, 83);
    /**
     * Bound to the main looper at construction; used only when runOnMainThread is called from
     * another thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Wall-clock creation time for getAgeMillis, so a change of the system clock shifts the
     * reported age.
     */
    private final long createdAt = System.currentTimeMillis();
    /**
     * Starts at NONE and changes only through setPriority.
     */
    private AdPriority priority = AdPriority.NONE;
    /**
     * Written only by applyPriorityNow and read by the matching is* getter; loaded has no getter
     * in this class.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private final AtomicBoolean loadFailed = new AtomicBoolean(false);
    private final AtomicBoolean displayed = new AtomicBoolean(false);
    private final AtomicBoolean clicked = new AtomicBoolean(false);
    private AtomicBoolean rewarded = new AtomicBoolean(false);
    private AtomicBoolean closed = new AtomicBoolean(false);
    private AtomicBoolean skipped = new AtomicBoolean(false);
    private AtomicBoolean expired = new AtomicBoolean(false);
    private AtomicBoolean cancelled = new AtomicBoolean(false);

    public static final class AdRequestBaseCompanion {
        private AdRequestBaseCompanion() {
        }

        public AdRequestBaseCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }

    // Each state except the skipped one is applied at most once.
    private static final void applyPriorityNow(AdPriority adPriority, AdRequestBase adRequestBase, String str, Boolean bool) {
        Intrinsics.checkNotNullParameter(adPriority, StringDecoder.decode(new byte[]{}, 54));
        Intrinsics.checkNotNullParameter(adRequestBase, StringTable.decode(new byte[]{}, 35));
        Intrinsics.checkNotNullParameter(str, StringTable.decode(new byte[]{}, 114));
        // Ordinals 3 and 9 share the displayed flag, and 5 and 10 share rewarded, so the first of
        // a pair wins. After ordinal 3 is applied, a later 9 leaves the priority unchanged.
        // Ordinal 0 and any ordinal above 11 fall to default and are ignored.
        switch (adPriority.ordinal()) {
            case 1:
                if (adRequestBase.loaded.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 2:
                if (adRequestBase.loadFailed.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 3:
            case 9:
                if (adRequestBase.displayed.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 4:
                if (adRequestBase.clicked.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 5:
            case 10:
                if (adRequestBase.rewarded.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 6:
                // Uses set instead of compareAndSet, so every skipped event calls setPriority
                // again.
                adRequestBase.skipped.set(true);
                adRequestBase.setPriority(adPriority, str);
                return;
            case 7:
                if (adRequestBase.closed.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 8:
                if (adRequestBase.expired.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            case 11:
                if (adRequestBase.cancelled.compareAndSet(false, true)) {
                    adRequestBase.setPriority(adPriority, str);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void applyPriority(AdPriority adPriority, String str) {
        Intrinsics.checkNotNullParameter(adPriority, StringTable.decode(new byte[]{}, 36));
        Intrinsics.checkNotNullParameter(str, StringTable.decode(new byte[]{}, 64));
        // Applied at once when already on the main thread, otherwise posted. A caller off the main
        // thread therefore returns before the priority or any flag changes.
        runOnMainThread(bool -> applyPriorityNow(adPriority, this, str, bool));
    }

    public static void applyPriorityDefault(AdRequestBase adRequestBase, AdPriority adPriority, String str, int i, Object obj) {
        if (obj != null) {
            // A non-null last argument is rejected, following the Kotlin default-arguments bridge
            // convention.
            throw new UnsupportedOperationException(StringTable.decode(new byte[]{}, 177));
        }
        // Bit 2 of the mask means the reason was omitted: applyPriorityDefault(r, p, null, 2,
        // null) calls applyPriority(p, "").
        if ((i & 2) != 0) {
            str = "";
        }
        adRequestBase.applyPriority(adPriority, str);
    }

    public final void runOnMainThread(ValueConsumer<Boolean> valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, StringDecoder.decode(new byte[]{}, 45));
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Both paths pass true, so the Boolean the consumer receives does not show which path
            // ran.
            valueConsumer.accept(true);
        } else {
            this.mainHandler.post(() -> acceptOnMain(valueConsumer));
        }
    }

    private static final void acceptOnMain(ValueConsumer valueConsumer) {
        Intrinsics.checkNotNullParameter(valueConsumer, StringTable.decode(new byte[]{}, 211));
        valueConsumer.accept(true);
    }

    /**
     * Unlike applyPriorityDefault, this writes the priority directly on the calling thread and
     * checks no flag.
     */
    public static void setPriorityDefault(AdRequestBase adRequestBase, AdPriority adPriority, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 141));
        }
        if ((i & 2) != 0) {
            str = "";
        }
        adRequestBase.setPriority(adPriority, str);
    }

    public final long getAgeMillis() {
        return System.currentTimeMillis() - this.createdAt;
    }

    public final boolean isClicked() {
        return this.clicked.get();
    }

    public final boolean isClosed() {
        return this.closed.get();
    }

    public final boolean isExpired() {
        return this.expired.get();
    }

    public final boolean isRewarded() {
        return this.rewarded.get();
    }

    public final boolean isSkipped() {
        return this.skipped.get();
    }

    public void setPriority(AdPriority adPriority, String str) {
        Intrinsics.checkNotNullParameter(adPriority, StringTable.decode(new byte[]{}, 48));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 219));
        // The reason string is checked for null but not stored; subclasses that override this
        // method receive it.
        this.priority = adPriority;
    }

    public final AdPriority getPriority() {
        return this.priority;
    }

    public final boolean isCancelled() {
        return this.cancelled.get();
    }

    public final boolean isDisplayed() {
        return this.displayed.get();
    }

    public final boolean isLoadFailed() {
        return this.loadFailed.get();
    }
}
