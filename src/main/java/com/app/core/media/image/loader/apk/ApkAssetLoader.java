/*
 * Feeds Glide with bytes read from one entry inside a zip archive on disk, such as an APK,
 * addressed by an ApkEntryModel's file path and entry name. Factory builds the loader,
 * buildLoadData pairs a cache key made from the model with an ApkDataFetcher, and the fetcher
 * opens the archive, finds the entry and passes its stream to Glide's callback. The fetcher keeps
 * the open archive and stream in fields so cleanup(), which Glide calls after the load, can close
 * them.
 */
package com.app.core.media.image.loader.apk;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.res.Resources;
import android.util.Log;

import app.core.text.codec.cipher.StringCipher;
import app.util.strings.builder.TextBuilder;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkAssetLoader implements ModelLoader<ApkEntryModel, InputStream> {
    public static final Companion companion = new Companion(null);
    public static final String lookupKey = StringCipher.decode(new byte[]{}, 220);

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(ApkEntryModel model, int width, int height, Options options) {
        // The model itself is the cache key, so loads for the same path and entry name share cache
        // entries through ApkEntryModel's equals and hashCode. Width, height and options play no
        // part, and each request gets a new fetcher.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ApkDataFetcher(model));
    }

    @Override
    public boolean handles(ApkEntryModel model) {
        // Claims every model, so any ApkEntryModel sent to this loader is fetched here.
        return true;
    }

    public static final class ApkDataFetcher implements DataFetcher<InputStream> {
        private final ApkEntryModel model;
        /**
         * Both fields stay null until loadData reaches the matching step, and cleanup() checks for
         * null before closing either.
         */
        private InputStream stream;
        private ZipFile zipFile;

        public ApkDataFetcher(ApkEntryModel model) {
            this.model = model;
        }

        @Override
        public void cleanup() {
            // Stream and archive are closed in separate try blocks, so a failure closing the
            // stream still lets the archive be closed; close errors are dropped.
            try {
                InputStream inputStream = this.stream;
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                ZipFile zipFile = this.zipFile;
                if (zipFile == null) {
                    return;
                }
                zipFile.close();
            } catch (Exception ignored) {
            }
        }

        /**
         * Has nothing to interrupt, so a load already started runs to its end and is released by
         * cleanup().
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reported as a local source, which Glide weighs when deciding whether to write the
            // result to its disk cache.
            return DataSource.LOCAL;
        }

        // Opens the archive and hands the entry's stream to the callback; cleanup() closes both.
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
            ZipFile zip;
            try {
                zip = new ZipFile(new File(this.model.getPath()));
            } catch (Exception e) {
                // Level 3 is Log.DEBUG. Each failure path logs only when that level is enabled,
                // then reports the cause to the callback and returns before any later step.
                if (Log.isLoggable(StringCipher.decode(new byte[]{}, 166), 3)) {
                    Log.d(StringCipher.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 24), e);
                }
                callback.onLoadFailed(e);
                return;
            }
            // Stored before the entry lookup so cleanup() still closes the archive if a later step
            // fails.
            this.zipFile = zip;
            ZipEntry zipEntry;
            try {
                zipEntry = zip.getEntry(this.model.getEntryName());
            } catch (Exception e) {
                if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 204), 3)) {
                    Log.d(StringCipher.decode(new byte[]{}, 106), StringCipher.decode(new byte[]{}, 40) + this.model.getEntryName() + StringCipher.decode(new byte[]{}, 153), e);
                }
                callback.onLoadFailed(e);
                return;
            }
            // getEntry returns null for a name not in the archive; that case becomes a
            // Resources.NotFoundException so the callback gets an exception as on the other
            // failure paths.
            if (zipEntry == null) {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 74)).append(this.model.getEntryName());
                String message = TextBuilder.decodeText(new byte[]{}, 172, builder);
                if (Log.isLoggable(StringCipher.decode(new byte[]{}, 155), 3)) {
                    Log.d(StringDecoder.decode(new byte[]{}, 145), message);
                }
                callback.onLoadFailed(new Resources.NotFoundException(message));
                return;
            }
            InputStream input;
            try {
                input = zip.getInputStream(zipEntry);
            } catch (Exception e) {
                if (Log.isLoggable(StringCipher.decode(new byte[]{}, 61), 3)) {
                    Log.d(StringDecoder.decode(new byte[]{}, 84), StringCipher.decode(new byte[]{}, 193) + this.model.getEntryName() + StringDecoder.decode(new byte[]{}, 11), e);
                }
                callback.onLoadFailed(e);
                return;
            }
            // Kept so cleanup() can close it; the callback reads from this stream while the
            // archive stays open.
            this.stream = input;
            callback.onDataReady(input);
        }
    }

    public static final class Factory implements ModelLoaderFactory<ApkEntryModel, InputStream> {
        @Override
        public ModelLoader<ApkEntryModel, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ApkAssetLoader();
        }

        @Override
        public void teardown() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
