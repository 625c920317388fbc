package app.core.lib.ads.config.model;

/** The observers of the ad request configuration that HttpConfig hands out once they have arrived. */
public interface ObserverHolder {
}
