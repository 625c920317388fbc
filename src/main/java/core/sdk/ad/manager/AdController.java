package core.sdk.ad.manager;

import ad.manager.AdDefaultsHolder;
import ad.manager.AdManager;
import ad.manager.AdManager3;
import ad.manager.AdSlot;

import android.text.TextUtils;

/**
 * The ad core's entry points as com.obvara.AdManager calls them: by placement key (open, close, preload
 * and click of the placement's ad, through AdManager3), by the slot's JSON parameters (enable flag and
 * open of a received ad, through AdManager) and by slot id (its config and eCPM).
 */
public final class AdController {
    private static final AdController INSTANCE = new AdController();

    private AdController() {
    }

    public static AdController getInstance() {
        return INSTANCE;
    }

    public void closeAD(String key) {
        AdManager3.getInstance().closeAD(key);
    }

    /** Reports a click on the placement's ad that is on screen. */
    public void click(String key) {
        AdSlot slot = slotOf(key, true);
        if (slot != null) {
            AdManager3.getInstance().onClicked(slot);
        }
    }

    public void resume() {
        AdManager.getInstance().showLayout();
    }

    public int getEcpmById(int id) {
        return AdManager.getInstance().getEcpmById(id);
    }

    public void preload(String key) {
        AdManager3.getInstance().loadAD(key);
    }

    /** Enables or disables the slot the JSON parameters name. */
    public void setFlag(String json, boolean enabled) {
        AdManager.getInstance().setAdEnabled(json, enabled);
    }

    public void show(String key) {
        AdManager3.getInstance().openAD(key);
    }

    /** Opens the placement's banner; the position code goes on its ready request as the layout code. */
    public void showBanner(String key, int placement) {
        AdSlot slot = slotOf(key, false);
        if (slot != null) {
            slot.putParam(AdSlot.KEY_LAYOUT, String.valueOf(placement));
        }
        AdManager3.getInstance().openAD(key);
    }

    public AdSlot getConfigById(Integer id) {
        return id == null ? null : AdManager.getInstance().getAdSlot(id);
    }

    /** The number of ad requests the core holds. */
    public int getCount() {
        return AdManager.getInstance().getAds().size();
    }

    /** Requests again every placement that has no ready ad. */
    public void refresh() {
        AdManager3.getInstance().loadAllAD();
    }

    /** Hides the ad layer the placements are shown in. */
    public void hide(String key) {
        AdManager.getInstance().hideLayout();
    }

    /** Opens the ad the JSON parameters name. */
    public void receiveAd(String json) {
        AdManager.getInstance().receiveAd(json);
    }

    /** Whether an adapter serves the platform the parameters name. */
    public boolean canShow(AdDefaultsHolder holder) {
        return holder != null && AdManager.getInstance().findAdapter(holder.getAdSource()) != null;
    }

    /** The placement's request that is on screen (shown) or ready to open. */
    private static AdSlot slotOf(String key, boolean shown) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (AdSlot slot : AdManager.getInstance().getAds().values()) {
            if (key.equals(slot.getAdKey()) && (shown ? slot.getStatus() == AdSlot.STATUS_SHOWN : slot.isReady())) {
                return slot;
            }
        }
        return null;
    }
}
