package app.core.lib.ads.config.model.request;

/** One configured ad request, as the RequestRegistry finds it by id. */
public interface RequestEntry {
}
