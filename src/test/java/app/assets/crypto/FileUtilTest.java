package app.assets.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's file helpers (FileUtil) on plain files in the app's files folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilTest {

    @Test
    public void deletingAFolderRemovesItWithItsFiles() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "old");
        new File(dir, "sub").mkdirs();
        assertTrue(new File(dir, "sub/a.txt").createNewFile());

        assertTrue(FileUtil.deleteRecursively(dir.getAbsolutePath()));
        assertFalse(dir.exists());
    }
}
