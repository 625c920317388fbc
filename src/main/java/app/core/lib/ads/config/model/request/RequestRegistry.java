package app.core.lib.ads.config.model.request;

/** The configured ad requests, looked up by request or placement id. */
public interface RequestRegistry {
    /** The entry with the id, or null; flags are passed on by the caller (HttpConfig passes 0). */
    RequestEntry find(String id, int flags);

    /** Whether an entry with the id is configured. */
    boolean contains(String id, int flags);
}
