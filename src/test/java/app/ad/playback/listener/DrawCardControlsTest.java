/*
 * Tests the two card controls on an EventLogger card. ProgressSeekListener sets the seeking flag
 * during a drag, shows the controls again when the drag ends, and seeks the player only once it is
 * prepared. RetryClickListener stops, releases and restarts the player, taking the item's
 * VideoModel when one is set and the video URL otherwise. The static contexts in NetworkHelper and
 * AppUtils are set before each test.
 */
package app.ad.playback.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.SeekBar;

import app.ad.playback.core.content.util.NetworkHelper;
import app.ad.sdk.core.playback.model.VideoItem;
import app.ad.sdk.core.playback.model.VideoModel;
import app.ad.sdk.core.playback.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The short-video card's controls (the content SDK's card holder is a stand-in): dragging the progress
 * bar, and the retry button after a failed play.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawCardControlsTest {
    private Application app;

    @Before
    public void sdkStarted() {
        // The same application is stored in both static context fields before each test, so code
        // that reads them finds a context.
        app = RuntimeEnvironment.getApplication();
        NetworkHelper.context = app;
        AppUtils.appContext = app;
    }

    @Test
    public void dragSeeksOnlyAPreparedPlayerAndShowsTheControlsAgain() {
        SeekBar bar = new SeekBar(app);
        // The bar sits at 600 of 1000, and that value is what a seek hands to the player below.
        bar.setMax(1000);
        bar.setProgress(600);
        EventLogger card = new EventLogger();
        card.videoView.bufferedPercentage = 80;
        ProgressSeekListener listener = new ProgressSeekListener(card);

        // Starting a drag sets isSeeking, and stopping it clears the flag and shows the progress
        // and control views.
        listener.onStartTrackingTouch(bar);
        assertTrue(card.isSeeking);
        listener.onStopTrackingTouch(bar);
        assertFalse(card.isSeeking);
        assertTrue(card.progressViewShown);
        assertTrue(card.controlViewShown);
        // Before the player is prepared, the drag still ends normally, but the position stays at
        // 0.
        assertEquals("not prepared: the bar moves, the player does not", 0L, card.videoView.position);

        // Once prepared, the same drag seeks the player to the bar's progress of 600.
        card.isPrepared = true;
        listener.onStartTrackingTouch(bar);
        listener.onStopTrackingTouch(bar);
        assertEquals(600L, card.videoView.position);
        // Across the two drags, pendingCancelled was counted exactly once.
        assertEquals(1, card.pendingCancelled);
    }

    @Test
    public void retryRestartsThePlayerOnTheResolvedModelOrElseTheUrl() {
        EventLogger card = new EventLogger();
        VideoItem item = new VideoItem();
        item.videoUrl = "http://127.0.0.1/video.mp4";

        // Without a resolved model, the retry stops and releases the player once, sets the video
        // URL as the source and starts playback.
        new RetryClickListener(card, item).onClick(null);
        assertEquals(1, card.playerView.stopped);
        assertEquals(1, card.playerView.released);
        assertEquals("http://127.0.0.1/video.mp4", card.playerView.source);
        assertTrue(card.playing);

        VideoModel model = new VideoModel();
        // Setting getPageUrl to a model makes the next retry use that model as the source instead
        // of the URL.
        item.getPageUrl = model;
        new RetryClickListener(card, item).onClick(null);
        assertSame(model, card.playerView.source);
        // Each retry starts the player once, so two retries give a count of 2.
        assertEquals(2, card.playerView.started);
    }
}
