package app.main.module.content.data;

import android.content.Context;

import EvreZa.iLiIiILIL.iiliLlL11LI.util.AppHolder;

import kotlin.coroutines.Continuation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Data of the news screen: the content SDK settings for a configured title, read from the app's
 * bundled assets (the settings asset named by the title); null when there is none.
 */
public final class NewsViewModel {

    public final Object fetchValue(String title, Continuation<? super String> continuation) {
        Context context = AppHolder.INSTANCE.getContext();
        try (InputStream in = context.getAssets().open(title)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return null;
        }
    }
}
