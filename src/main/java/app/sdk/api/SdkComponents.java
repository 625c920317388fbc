/*
 * Groups the sink, config, value factory and listener handed out together.
 */
package app.sdk.api;

public interface SdkComponents {

    EventSink getSink();

    AppConfig getConfig();

    ValueFactory getValues();

    EventListener getListener();
}
