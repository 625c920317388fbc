/*
 * Robolectric tests of MediaStoreGateway against the emulated media provider. One writes a real
 * source file and checks both the copy into DCIM and the exception that follows; the other checks
 * that delete and query report nothing for an item that was never inserted.
 */
package app.gallery.media.store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.feature.media.model.MediaItem;
import app.gallery.media.model.DeleteStatus;
import kotlin.Unit;
import runtime.jvm.functions.ClickListener;

/**
 * The gallery gateway. Its MediaStore collection is named by a hidden volume name (""), so MediaStore
 * (Robolectric's media provider) refuses the collection: that is where its writes and queries stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaStoreGatewayTest {

    @Test
    public void addImageCopiesItIntoDcimThenStopsAtTheHiddenVolumeName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The DCIM folder must exist under Robolectric's external storage before the gateway
        // copies into it.
        dcim.mkdirs();
        File source = new File(app.getCacheDir(), "photo.jpg");
        Files.write(source.toPath(), new byte[]{1, 2, 3, 4});

        // The exception is caught here and the file is checked afterwards, which shows the copy
        // finishes before the refusal.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> new MediaStoreGateway().addImageToGallery(app, source.getPath()));

        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(dcim, "photo.jpg").toPath()));
        // The message carries the images collection URI that was refused.
        assertTrue(refused.getMessage().contains("content://media/images/media"));
    }

    @Test
    public void deleteAndQueryFindNothingInTheHiddenVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<DeleteStatus> reported = new ArrayList<>();
        // Records every status the gateway reports; a Kotlin function type needs a return value,
        // hence Unit.INSTANCE.
        ClickListener<DeleteStatus, Unit> listener = status -> {
            reported.add(status);
            return Unit.INSTANCE;
        };
        MediaStoreGateway gateway = new MediaStoreGateway();
        MediaItem item = new MediaItem(42L, "photo", "/sdcard/DCIM/photo.jpg", 1000L, "image/jpeg", 4L, "DCIM", "DCIM", null, null);

        // No row for id 42 exists, so zero rows are deleted and the listener is never called.
        assertEquals(0, gateway.deleteImage(app, item, listener));
        assertTrue(reported.isEmpty());
        // The paging arguments 0 and 20 still give an empty list.
        assertTrue(gateway.queryImagesByPath(app, "/sdcard/DCIM", 0, 20).isEmpty());
    }
}
