/*
 * Supplies KsSplashAgent's lazy singleton: invoke, reached through the Function0 contract, builds
 * a new KsSplashAgent each time it runs.
 */
package app.content.ads.feed.agent.api.baidu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Factory extends Lambda<KsSplashAgent> implements Function0<KsSplashAgent> {

    public static final Factory INSTANCE = new Factory();

    @Override
    public final KsSplashAgent invoke() {
        return new KsSplashAgent();
    }

    public Factory() {
        super(0);
    }
}
