package app.ad.playback.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.ad.playback.core.content.model.VideoItem;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A click on a short video's author name (the content SDK's card holder is a stand-in): the author's
 * page opens and the host app's draw listener hears of it with the video's group id, once the card
 * has its video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawClickListenerTest {

    @Test
    public void authorClickOpensTheAuthorAndTellsTheHostApp() {
        final Map<String, Object>[] heard = new Map[1];
        EventLogger card = new EventLogger();
        card.drawParams = new DPWidgetDrawParams();
        card.drawParams.mListener = new IDPDrawListener() {
            @Override
            public void onDPClickAuthorName(Map<String, Object> map) {
                heard[0] = map;
            }
        };
        VideoItem video = new VideoItem();
        video.groupId = 42L;

        new DrawClickListener(card, video).onClick(null);
        assertEquals(1, card.authorPagesOpened);
        assertNull("no video on the card yet: the host app is not told", heard[0]);

        card.videoItem = video;
        new DrawClickListener(card, video).onClick(null);
        assertEquals(2, card.authorPagesOpened);
        assertEquals(42L, heard[0].get("group_id"));
    }
}
