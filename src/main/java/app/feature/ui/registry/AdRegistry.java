/*
 * Process-wide holder for two Ad references and an ad id string, kept in static fields behind the
 * single INSTANCE so all callers share the same values; each setter overwrites the previous value,
 * and each getter returns null until its setter has run.
 */
package app.feature.ui.registry;

import app.base.common.lib.model.Ad;

import android.annotation.SuppressLint;

public final class AdRegistry {
    public static final AdRegistry INSTANCE = new AdRegistry();

    @SuppressLint("StaticFieldLeak")
    private static Ad cachedAd;
    @SuppressLint("StaticFieldLeak")
    private static Ad pendingAd;
    private static String adId;

    private AdRegistry() {}

    public final void setCachedAd(Ad ad) {
        cachedAd = ad;
    }

    public final void setPendingAd(Ad ad) {
        pendingAd = ad;
    }

    public final Ad getCachedAd() {
        return cachedAd;
    }

    public final void setAdId(String id) {
        adId = id;
    }

    public final String getAdId() {
        return adId;
    }

    public final Ad getPendingAd() {
        return pendingAd;
    }
}
