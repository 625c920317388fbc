package app.core.feature.link.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resolves a deep link that DeepLinkActivity can't route by its segments to the route of its page, and
 * answers it to the caller's callback ("" when the link names no route). A link's path is taken as the
 * route when it has ARouter's form ("/group/page"); the query stays with the link.
 */
public final class DeepLinkResolver {
    public static final Holder holder = new Holder();
    private static final DeepLinkResolver instance = new DeepLinkResolver();

    private DeepLinkResolver() {
    }

    public final void resolve(String path, String query, Function1<? super String, Unit> callback) {
        String target = "";
        if (path != null && path.startsWith("/") && path.indexOf('/', 1) > 1 && !path.endsWith("/")) {
            target = path;
        }
        callback.invoke(target);
    }

    public static final class Holder {
        private Holder() {
        }

        public final DeepLinkResolver getInstance() {
            return instance;
        }
    }
}
