/*
 * Adapts each AdSlot.Events callback to one call on the AdManager3 fixed at construction,
 * forwarding at once with no state or checks of its own.
 */
package ad.manager;

/** Passes what the ad slots report on to AdManager3, which tells its renders and listeners. */
public class SlotEvents implements AdSlot.Events {
    private final AdManager3 core;

    public SlotEvents(AdManager3 core) {
        this.core = core;
    }

    public void onStatusChanged(AdSlot slot) {
        core.changeStatus(slot);
    }

    public void onLoadEnd(AdSlot slot) {
        // The core gets the slot's id and ad key read out here, as well as the slot itself.
        core.onLoadEnd(slot.getId(), slot.getAdKey(), slot);
    }

    public void onNativeLoaded(AdSlot slot) {
        core.onNativeLoaded(slot);
    }

    public void onLoadFail(AdSlot slot, AdError error) {
        core.onLoadFail(slot, error);
    }

    public void onOpenFail(AdSlot slot, AdError error) {
        core.openFail(slot, error);
    }

    public void onShown(AdSlot slot) {
        core.openSuccess(slot);
    }

    public void onClicked(AdSlot slot) {
        core.onClicked(slot);
    }

    public void onRewarded(AdSlot slot) {
        core.onADReward(slot);
    }

    public void onDismissed(AdSlot slot) {
        // A dismissal reaches the core only as the slot's type, not as the slot that closed.
        core.onRemoveFloatView(slot.getType());
    }
}
