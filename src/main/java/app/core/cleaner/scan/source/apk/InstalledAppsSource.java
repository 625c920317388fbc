/*
 * Lists the device's non-system installed packages as DisplayItems and deletes the paths of the
 * items the user confirms. consume asks ProcessManager for the packages and turns each one into an
 * item with toDisplayItem. Each item carries its label, its icon and a single child built from the
 * package name. accept walks those children and hands each path to FileUtils.delete. Nothing is
 * kept between calls, so finish has nothing to release.
 */
package app.core.cleaner.scan.source.apk;

import app.lifecycle.AppHolder;
import app.pkginfo.PackageInfoHelper;
import core.remote.sync.model.AppCredentials;
import core.remote.sync.model.DisplayItem;
import core.remote.sync.model.DownloadItem;
import app.base.common.items.processing.consumer.AbstractLogger;
import app.pkginfo.FileUtils;
import app.tools.system.process.ProcessManager;
import app.util.text.codec.impl.TextDecoder;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.strings.codec.StringDecoder;

import runtime.jvm.internal.ConstructorMarker;
import runtime.jvm.internal.Preconditions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstalledAppsSource extends AbstractLogger {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Constant on the companion; describe returns a separately built string, not this value.
     */
    public static final String LABEL = StringDecoder.decode(new byte[]{}, 198);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    @Override
    public boolean accept(DisplayItem item) {
        // Stays false if any delete throws, so a partial deletion still reports the item as not
        // handled; a null child list counts as success.
        boolean z = false;
        Preconditions.checkNotNullParameter(item, StringDecoder.decode(new byte[]{}, 224));
        try {
            List<DownloadItem> children = item.getChildren();
            if (children != null) {
                for (DownloadItem downloadItem : children) {
                    FileUtils.INSTANCE.delete(downloadItem.getPath());
                }
            }
            z = true;
        } catch (Exception unused) {
        }
        return z;
    }

    @Override
    public String describe() {
        return TextDecoder.decode(new byte[]{}, 161);
    }

    @Override
    public boolean consume(Consumer<DisplayItem> consumer) {
        try {
            int i;
            Preconditions.checkNotNullParameter(consumer, TextDecoder.decode(new byte[]{}, 43));
            // A null or empty package list logs an error and returns false without touching the
            // consumer.
            List installedPackages = ProcessManager.INSTANCE.getNonSystemPackages();
            if (installedPackages == null || installedPackages.isEmpty()) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                Log.e(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 255));
                return false;
            }
            Iterator it = installedPackages.iterator();
            // Each package becomes one DisplayItem, delivered in iteration order; an exception
            // from the consumer ends the loop and is rethrown through sneakyThrow.
            while (it.hasNext()) {
                consumer.accept(toDisplayItem((PackageInfo) it.next()));
            }
            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds the list entry for one installed package: label, icon and a single child item for the package.
    private final DisplayItem toDisplayItem(PackageInfo packageInfo) {
        String str;
        PackageInfoHelper packageInfoHelper = PackageInfoHelper.INSTANCE;
        AppHolder appHolder = AppHolder.instance;
        Application application = appHolder.getApplication();
        String str3 = packageInfo.packageName;
        Preconditions.checkNotNull(str3, TextDecoder.decode(new byte[]{}, 246));
        // The label is converted to a string, and an empty string replaces a null result so the
        // item always has text.
        String str2 = packageInfoHelper.getPackageLabel(application, str3).toString();
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        Application application1 = appHolder.getApplication();
        String str5 = packageInfo.packageName;
        Preconditions.checkNotNull(str5, StringDecoder.decode(new byte[]{}, 66));
        // The icon is looked up by package name and passed through unchanged.
        Drawable appIconByName = packageInfoHelper.getPackageIcon(application1, str5);
        ArrayList arrayList = new ArrayList();
        String str4 = packageInfo.packageName;
        Preconditions.checkNotNull(str4, TextDecoder.decode(new byte[]{}, 36));
        // This single child is built from the package name; it is the only child accept will
        // iterate for this item.
        arrayList.add(new DownloadItem(null, 6, 0, str4, StringDecoder.decode(new byte[]{}, 104), 0L, 0L, null, null, 0, null, null, 4065, null));
        String str6 = packageInfo.packageName;
        Preconditions.checkNotNull(str6, TextDecoder.decode(new byte[]{}, 168));
        // The item combines the label, the package name, the icon, the one-child list and an
        // AppCredentials value.
        return new DisplayItem(6, str, str6, appIconByName, 1L, new AppCredentials(StringDecoder.decode(new byte[]{}, 189), null, 2, null), arrayList, 0, 128, null);
    }

    @Override
    public void finish() {
    }

    // Rethrows any throwable (e.g. from Consumer.accept) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
