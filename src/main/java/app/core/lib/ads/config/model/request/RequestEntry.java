package app.core.lib.ads.config.model.request;

/** One configured ad request, as the RequestRegistry finds it by id. */
public interface RequestEntry {
    /** The placement key the entry's requests are queued under (AdDispatcher keeps one queue per key). */
    String getKey();
}
