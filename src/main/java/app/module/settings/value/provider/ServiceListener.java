package app.module.settings.value.provider;

/**
 * Listener handed through {@link AdService#initialize} and {@link AdService#setListener} to the
 * registered ad service; the service calls back on it, the proxy only passes it on.
 */
public interface ServiceListener {
}
