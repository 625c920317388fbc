package app.pkginfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text highlighter of the cleaning cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdInfoTest {

    @Test
    public void allWordsAreColoredAtTheirOwnSize() {
        SpannableString text = AdInfo.INSTANCE.highlightAllWords("Free 12 MB now", new String[]{"12 MB"}, Color.RED);

        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(Color.RED, colors[0].getForegroundColor());
        assertEquals(5, text.getSpanStart(colors[0]));
        assertEquals(0, text.getSpans(0, text.length(), AbsoluteSizeSpan.class).length);
    }

    @Test
    public void wordsAfterAMissingOneAreStillColored() {
        SpannableString text = AdInfo.INSTANCE.highlightAllWords("Free 12 MB now", new String[]{"GB", "now"}, Color.RED);

        ForegroundColorSpan[] colors = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(11, text.getSpanStart(colors[0]));
    }
}
