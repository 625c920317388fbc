/*
 * Feeds four inputs to extractFileNameFromUrl, from a full URL with a query down to the empty
 * string.
 */
package app.feature.download.provider.system.receiver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The name a DownloadManager download is saved under, taken from its URL. */
public class DownloadHelperTest {

    @Test
    public void fileNameIsTheLastPathSegmentBeforeTheQuery() {
        DownloadHelper helper = DownloadHelper.INSTANCE;
        // The slash inside the query does not count: the query is cut off and the name is the last
        // path segment before it.
        assertEquals("app-1.2.apk", helper.extractFileNameFromUrl("https://example.test/files/app-1.2.apk?sig=a/b"));
        assertEquals("report.pdf", helper.extractFileNameFromUrl("https://example.test/d/report.pdf"));
        // Text with no slash is its own name, and empty input gives an empty name.
        assertEquals("plain", helper.extractFileNameFromUrl("plain"));
        assertEquals("", helper.extractFileNameFromUrl(""));
    }
}
