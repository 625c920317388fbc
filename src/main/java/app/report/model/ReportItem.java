package app.report.model;

import android.content.Context;

import java.util.zip.ZipFile;

public class ReportItem {
    /** The channel the packer wrote into the installed APK's zip comment; "" when there is none. */
    public static String getChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getPackageCodePath())) {
            String comment = apk.getComment();
            return comment == null ? "" : comment.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
