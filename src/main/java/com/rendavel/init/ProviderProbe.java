/*
 * Builds a content URI from decoded text and the app's package name, then probes it by running a
 * query and closing the returned cursor. A failed query is passed to ErrorReporter. A null context
 * or a null cursor returns quietly. encodeSegment runs a string through the same CipherBuilder
 * helpers.
 */
package com.rendavel.init;

import app.core.data.strings.StringTable;
import core.plugin.host.provider.base.ProviderBase;
import core.report.error.crash.handler.ErrorReporter;
import core.security.builder.text.basic.CipherBuilder;
import app.core.text.codec.cipher.StringCipher;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ProviderProbe extends ProviderBase {

    public static String providerUri(Context context) {
        return CipherBuilder.finishDecoded(new byte[]{}, 241, new StringBuilder().append(StringCipher.decode(new byte[]{}, 106)).append(context.getPackageName()));
    }

    /**
     * The cursor's rows are never read; the probe only opens the query and closes it. Errors
     * thrown while closing are swallowed so that they never reach the caller.
     */
    public static void probeProvider(Context context) {
        if (context == null) {
            return;
        }
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(Uri.parse(providerUri(context)), null, null, null, null);
            if (cursor == null) {
                return;
            }
        } catch (Throwable e) {
            ErrorReporter.report(StringTable.getTag(), e);
            return;
        }
        try {
            cursor.close();
        } catch (Throwable e) {
        }
    }

    /**
     * Appends source to a fresh builder through CipherBuilder.appendDecoded, then returns what
     * finishDecoded makes of that builder.
     */
    public static String encodeSegment(String source) {
        StringBuilder builder = new StringBuilder();
        CipherBuilder.appendDecoded(new byte[]{}, 102, builder, source);
        return CipherBuilder.finishDecoded(new byte[]{}, 55, builder);
    }
}
