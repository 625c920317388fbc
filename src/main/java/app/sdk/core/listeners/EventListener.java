package app.sdk.core.listeners;

import app.net.signing.ScoreConfig;

/**
 * Callback interface that receives a {@link ScoreInfo}.
 */
public interface EventListener {

    /**
     * Invoked with a {@link ScoreInfo}.
     *
     * @param scoreInfo the received score info
     */
    void onEvent(ScoreConfig scoreInfo);
}
