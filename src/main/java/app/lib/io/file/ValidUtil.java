package app.lib.io.file;

import java.io.File;

/** Path checks of the file helpers: a path is valid when a file or folder stands there. */
public final class ValidUtil {

    private ValidUtil() {
    }

    public static boolean isValid(String path) {
        return path != null && new File(path).exists();
    }
}
