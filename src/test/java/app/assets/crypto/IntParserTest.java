package app.assets.crypto;

import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bitmap downloads. The request method is a hidden string ("" here), so each download fails before it is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntParserTest {

    // A failed download gives no bitmap, not the one an earlier download kept.
    @Test
    public void failedDownloadGivesNoBitmap() {
        IntParser.setLastBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertNull(IntParser.downloadBitmap("http://127.0.0.1/a.png"));
    }
}
