package app.config.provider;

import app.sdk.api.AppConfig;
import app.sdk.api.EventListener;
import app.sdk.api.EventSink;
import app.sdk.api.SdkComponents;
import app.sdk.api.ValueFactory;

public final class ProviderFactory implements SdkComponents {
    @Override
    public AppConfig getConfig() {
        return new AppInfoProvider();
    }

    @Override
    public EventListener getListener() {
        return new MapEventSender();
    }

    @Override
    public EventSink getSink() {
        return new EventLogger();
    }

    @Override
    public ValueFactory getValues() {
        return new ApiLevelFactory();
    }
}
