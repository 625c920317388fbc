/*
 * Supplies Glide with app icons as Drawables for AppEntryKey models. AppIconLoaderFactory builds
 * an AppIconLoader, and its buildLoadData picks a fetcher for each key. InstalledAppIconFetcher is
 * used when the key carries an ApplicationInfo, ArchiveIconFetcher when its suffix is non-empty
 * and is read as a package archive path, and DefaultIconFetcher otherwise, which looks the package
 * up by name. Each fetcher resolves its icon through PackageManager inside loadData and reports
 * the outcome through onDataReady or onLoadFailed. Fetchers hold no resources, so cancel and
 * cleanup do nothing.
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

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts every AppEntryKey and wraps it in an ObjectKey for the cache key, so Glide treats two
 * keys as the same image exactly when AppEntryKey's equals and hashCode say they match.
 */
public final class AppIconLoader implements ModelLoader<AppEntryKey, Drawable> {

    /**
     * Holds the application context rather than the one passed in, so a loader kept by Glide does
     * not hold on to a shorter-lived context.
     */
    private final Context context;

    public AppIconLoader(Context context) {
        // Each Intrinsics check throws a NullPointerException when its value is null, so a null
        // context fails here before getApplicationContext is called.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 137));

        Context appContext = context.getApplicationContext();
        // A null application context is rejected here instead of being stored.
        Intrinsics.checkNotNullExpressionValue(appContext, StringDecoder.decode(new byte[] {}, 72));

        this.context = appContext;
    }

    @Override
    public ModelLoader.LoadData<Drawable> buildLoadData(AppEntryKey model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, TextDecoder.decode(new byte[] {}, 223));

        Intrinsics.checkNotNullParameter(options, StringDecoder.decode(new byte[] {}, 194));

        // The order of checks matters: an ApplicationInfo wins over a suffix, so a key with both
        // goes to InstalledAppIconFetcher. A key with no info and suffix "a.apk" gets
        // ArchiveIconFetcher, and one with no info and suffix "" gets DefaultIconFetcher.
        if (model.getApplicationInfo() != null) {
            return new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.InstalledAppIconFetcher(context, model));
        }

        if (model.getSuffix().length() > 0) {
            return new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.ArchiveIconFetcher(context, model));
        }

        // This fallback resolves the icon by package name through the base loadData, so a key
        // whose name is also null or empty fails there.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.DefaultIconFetcher(context, model));
    }

    @Override
    public boolean handles(AppEntryKey model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[] {}, 129));

        // No key is ever refused, so Glide always uses this loader for an AppEntryKey. A key that
        // cannot yield an icon surfaces as a load failure inside the chosen fetcher instead.
        return true;
    }

    /**
     * Holds the shared model and context and provides a default loadData that looks up an
     * installed package by name. Subclasses override loadData where the key already says where the
     * icon lives.
     */
    public abstract static class AppIconFetcher implements DataFetcher<Drawable> {

        private final AppEntryKey model;
        private final Context context;

        private AppIconFetcher(Context context, AppEntryKey model) {
            this.context = context;
            this.model = model;
        }

        public final AppEntryKey getModel() {
            return model;
        }

        public final Context getContext() {
            return context;
        }

        @Override
        public DataSource getDataSource() {
            // Tells Glide the icon was read from the device rather than fetched from a remote
            // source.
            return DataSource.LOCAL;
        }

        /**
         * Loading runs to completion inside loadData, so there is nothing to cancel, and cleanup
         * below is empty for the same reason.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
            Intrinsics.checkNotNullParameter(priority, TextDecoder.decode(new byte[] {}, 105));

            Intrinsics.checkNotNullParameter(callback, TextDecoder.decode(new byte[] {}, 86));
            // Both a null and an empty name count as missing and fail with
            // Resources.NotFoundException before PackageManager is touched.
            boolean noPackageName = false;
            CharSequence packageName = this.model.getName();
            if (packageName != null) {
                if (packageName.length() == 0) {
                    noPackageName = true;
                }
            } else {
                noPackageName = true;
            }

            if (noPackageName) {
                callback.onLoadFailed(new Resources.NotFoundException(TextDecoder.decode(new byte[] {}, 109)));
                return;
            }

            PackageManager packageManager = this.context.getPackageManager();

            ApplicationInfo applicationInfo;
            // getApplicationInfo throws when no package with that name is installed. Any exception
            // is handed to the callback and loading stops.
            try {
                applicationInfo = packageManager.getApplicationInfo(this.model.getName(), 0);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                return;
            }

            Intrinsics.checkNotNullExpressionValue(applicationInfo, StringDecoder.decode(new byte[] {}, 29));

            Drawable icon;
            // Icon lookup failures are reported the same way. On success the drawable goes to
            // onDataReady.
            try {
                icon = packageManager.getApplicationIcon(applicationInfo);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                return;
            }

            Intrinsics.checkNotNullExpressionValue(icon, TextDecoder.decode(new byte[] {}, 8));

            callback.onDataReady(icon);
        }

        // The marker only tells this overload apart; it is not used
        public AppIconFetcher(Context context, AppEntryKey model, DefaultConstructorMarker marker) {
            this(context, model);
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        public static final class InstalledAppIconFetcher extends AppIconFetcher {

            public InstalledAppIconFetcher(Context context, AppEntryKey model) {
                // Subclasses reach the private base constructor through the marker overload,
                // passing null for the marker. The parameter checks run only after super returns.
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[] {}, 254));

                Intrinsics.checkNotNullParameter(model, StringDecoder.decode(new byte[] {}, 207));
            }

            @Override
            public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
                Intrinsics.checkNotNullParameter(priority, TextDecoder.decode(new byte[] {}, 173));

                Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[] {}, 97));

                PackageManager packageManager = this.getContext().getPackageManager();

                // AppIconLoader only picks this fetcher when the key has an ApplicationInfo, so
                // that info is used directly without a lookup by name. If it is null anyway, icon
                // stays null and the load fails with a RuntimeException instead of delivering
                // null.
                ApplicationInfo applicationInfo = this.getModel().getApplicationInfo();
                Drawable icon;
                if (applicationInfo == null) {
                    icon = null;
                } else {
                    try {
                        icon = packageManager.getApplicationIcon(applicationInfo);
                    } catch (Exception e) {
                        callback.onLoadFailed(e);
                        return;
                    }
                }
                if (icon != null) {
                    callback.onDataReady(icon);
                } else {
                    callback.onLoadFailed(new RuntimeException(TextDecoder.decode(new byte[] {}, 65)));
                }

            }
        }

        /**
         * Overrides nothing, so it relies on the base loadData, which resolves the icon from the
         * key's name.
         */
        public static final class DefaultIconFetcher extends AppIconFetcher {

            public DefaultIconFetcher(Context context, AppEntryKey model) {
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, 229));
                Intrinsics.checkNotNullParameter(model, TextDecoder.decode(new byte[] {}, 212));
            }
        }

        public static final class ArchiveIconFetcher extends AppIconFetcher {

            public ArchiveIconFetcher(Context context, AppEntryKey model) {
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[] {}, 201));
                Intrinsics.checkNotNullParameter(model, TextDecoder.decode(new byte[] {}, 165));
            }

            @Override
            public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
                Intrinsics.checkNotNullParameter(priority, StringDecoder.decode(new byte[] {}, 139));
                Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[] {}, 20));

                // The suffix is used as the file path of a package archive. getPackageArchiveInfo
                // parses that file and can return null when it cannot read it.
                String suffix = this.getModel().getSuffix();

                PackageManager packageManager = this.getContext().getPackageManager();

                PackageInfo packageArchiveInfo;

                try {
                    packageArchiveInfo = packageManager.getPackageArchiveInfo(suffix, 0);
                } catch (Exception e) {
                    callback.onLoadFailed(e);
                    return;
                }

                ApplicationInfo applicationInfo;
                if (packageArchiveInfo == null) {
                    applicationInfo = null;
                } else {
                    applicationInfo = packageArchiveInfo.applicationInfo;
                }

                // A null PackageInfo and a PackageInfo without applicationInfo end in the same
                // failure, with the path appended to the message, e.g. a suffix "a.apk" appears at
                // its end.
                if (applicationInfo == null) {
                    callback.onLoadFailed(new RuntimeException(Intrinsics.stringPlus(TextDecoder.decode(new byte[] {}, 36), suffix)));

                    return;
                }

                // Point the info at the archive so its icon resource can be read
                applicationInfo.sourceDir = suffix;
                applicationInfo.publicSourceDir = suffix;

                Drawable icon;
                try {
                    icon = packageManager.getApplicationIcon(applicationInfo);
                } catch (Exception e) {
                    callback.onLoadFailed(e);

                    return;
                }

                Intrinsics.checkNotNullExpressionValue(icon, TextDecoder.decode(new byte[] {}, 206));

                callback.onDataReady(icon);
            }
        }
    }

    /**
     * Glide calls this factory to create the loader. It keeps the context as passed, and each
     * build returns a new AppIconLoader, which takes the application context from it.
     */
    public static final class AppIconLoaderFactory implements ModelLoaderFactory<AppEntryKey, Drawable> {

        private final Context context;

        public AppIconLoaderFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, TextDecoder.decode(new byte[] {}, 44));

            this.context = context;
        }

        /**
         * No shared state exists, so there is nothing to release when Glide removes the factory.
         */
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<AppEntryKey, Drawable> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, TextDecoder.decode(new byte[] {}, 245));

            // multiFactory is not consulted because this loader delegates to no other loader.
            return new AppIconLoader(this.context);
        }
    }
}
