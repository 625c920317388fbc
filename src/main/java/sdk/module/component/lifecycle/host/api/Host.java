package sdk.module.component.lifecycle.host.api;

/** What an ad component shows from: the ad it holds once loaded, or null. */
public interface Host {
    Object getAd();
}
