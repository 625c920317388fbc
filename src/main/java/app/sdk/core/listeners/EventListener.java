package app.sdk.core.listeners;

import app.sdk.core.net.signing.ScoreInfo;

/**
 * Callback interface that receives a {@link ScoreInfo}.
 */
public interface EventListener {

    /**
     * Invoked with a {@link ScoreInfo}.
     *
     * @param scoreInfo the received score info
     */
    void onEvent(ScoreInfo scoreInfo);
}
