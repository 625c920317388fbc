package app.files.io.core.reader;

import android.content.Context;

import app.files.io.core.FileResult;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a whole text file (CacheRepository's config copies); a missing or unreadable file gives its reason. */
public final class FileLoader {
    public static final FileLoader INSTANCE = new FileLoader();

    private FileLoader() {
    }

    public final FileResult<String> readText(Context context, String path, String charsetName) {
        File file = new File(path);
        if (!file.isFile()) {
            return new FileResult<>(null, "no file: " + path);
        }
        try {
            Charset charset = charsetName == null || charsetName.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charsetName);
            return new FileResult<>(new String(Files.readAllBytes(file.toPath()), charset), "");
        } catch (Exception e) {
            return new FileResult<>(null, String.valueOf(e.getMessage()));
        }
    }
}
