package app.core.module.remote.config;

/**
 * Resolves the short key an {@code @ActionResult("s1")} annotation gives a config field to the
 * name the field has in the remote config JSON. The short key is that name; a blank key resolves
 * to nothing, so the field keeps its own name.
 */
public final class KeyResolver {

    private KeyResolver() {
    }

    public static String resolve(String key) {
        if (key == null || key.trim().isEmpty()) {
            return null;
        }
        return key;
    }
}
