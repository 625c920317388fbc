/*
 * Keeps per-slot results in a SparseArray keyed by slot id and forwards lifecycle events to an
 * AdSlot, logging each one. deliverResult stores a non-null result and completes the slot, resume
 * and restore drop that entry again, and getEntry reads it. A stopped flag set by stop keeps
 * resume from restarting a slot of the matching type; getEntry clears that flag only when the type
 * last recorded by bindType matches a decoded value. Methods taking an AdSlot return at once when
 * it is null.
 */
package app.state.lifecycle;

import ad.manager.AdError;
import ad.manager.AdSlot;
import ads.nativead.view.NativeAd;
import app.assets.crypto.Logger;
import app.util.strings.builder.TextBuilder;
import app.text.codec.bytes.impl.ByteStringDecoder;

import android.util.SparseArray;

import com.strings.codec.StringDecoder;

public class StateManager {
    /**
     * Set from the StateManager class itself, so every subclass logs under the same tag and puts
     * its own class name into the message instead.
     */
    private String tag;
    private boolean stopped;
    private String currentType;
    private SparseArray<Object> entries;

    public StateManager() {
        this.tag = StateManager.class.getSimpleName();
        this.stopped = false;
        this.currentType = "";
        this.entries = new SparseArray<Object>();
    }

    /**
     * The null check covers only the slot: adError is dereferenced for the log and must be
     * non-null. The error is both stored on the slot and reported by category with its extra data.
     */
    public void handleEvent(final AdSlot adSlot, final AdError adError) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 242) + adError.getCode() + ByteStringDecoder.decode(new byte[0], 83) + adError.getMessage());
        adSlot.setError(adError);
        adSlot.reportError(adError.getCategory(), adError.extra);
    }

    public Object getEntry(final int n) {
        if (this.currentType.equals(ByteStringDecoder.decode(new byte[0], 32))) {
            this.stopped = false;
        }
        if (this.entries != null) {
            return this.entries.get(n);
        }
        return null;
    }

    public void stop(final AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 61));
        adSlot.halt();
        this.stopped = true;
    }

    public void resume(final AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 161));
        // Slots of another type are halted; a matching slot is restarted unless stop ran since
        // getEntry last cleared the flag. Either way the slot advances and its stored result is
        // discarded.
        final String type = adSlot.getType();
        if (!StringDecoder.decode(new byte[0], 41).equals(type)) {
            adSlot.halt();
        } else if (!this.stopped) {
            adSlot.startWith(StringDecoder.decode(new byte[0], 22), StringDecoder.decode(new byte[0], 194));
        }
        adSlot.advance();
        this.removeEntry(adSlot.getSlotId());
    }

    public void putEntry(final int n, final Object o) {
        // SparseArray.put replaces any result already held for this slot id, so the count logged
        // afterwards grows only for new ids.
        this.entries.put(n, o);
        final String tag = this.tag;
        final StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        TextBuilder.appendTo(new byte[0], 90, sb, n);
        Logger.debug(tag, sb.append(ByteStringDecoder.decode(new byte[0], 6)).append(this.entries.size()).toString());
    }

    public void removeEntry(int n) {
        final String tag;
        final StringBuilder sb;
        // A key mapped to null counts as absent here, so the not-found branch logs the id itself.
        if (this.entries != null && this.entries.get(n) != null) {
            this.entries.remove(n);
            tag = this.tag;
            sb = new StringBuilder();
            sb.append(this.getClass().getSimpleName());
            TextBuilder.appendTo(new byte[0], 61, sb, n);
            sb.append(StringDecoder.decode(new byte[0], 72));
            // after a removal the remaining entry count is logged instead of the id
            n = this.entries.size();
        }
        else {
            tag = this.tag;
            sb = new StringBuilder();
            sb.append(this.getClass().getSimpleName());
            sb.append(StringDecoder.decode(new byte[0], 122));
        }
        Logger.debug(tag, sb.append(n).toString());
    }

    public void bindType(final AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        this.currentType = adSlot.getType();
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 96));
        adSlot.notifyBound();
    }

    public void release(final AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + StringDecoder.decode(new byte[0], 249));
        adSlot.notifyReleased();
    }

    public void dispatchNativeAd(final NativeAd nativeAd) {
        // The ad itself must be non-null; only the slot taken from it is null-checked.
        final AdSlot adParam2 = nativeAd.getAdParam();
        if (adParam2 == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 166));
        adParam2.deliverNativeAd(nativeAd);
    }

    public void finish(final AdSlot adSlot) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + StringDecoder.decode(new byte[0], 42));
        adSlot.notifyFinished();
    }

    public void deliverResult(final AdSlot adSlot, final Object o) {
        if (adSlot == null) {
            return;
        }
        Logger.debug(this.tag, this.getClass().getSimpleName() + ByteStringDecoder.decode(new byte[0], 136));
        // A null result skips storage, but the slot is still completed.
        if (o != null) {
            this.putEntry(adSlot.getSlotId(), o);
        }
        adSlot.complete();
    }

    public void restore(final AdSlot adSlot, final AdError error) {
        if (adSlot == null) {
            return;
        }
        // Unlike handleEvent, this sets the error without logging or reporting it, and drops the
        // slot's stored result first.
        this.removeEntry(adSlot.getSlotId());
        adSlot.setError(error);
    }
}
