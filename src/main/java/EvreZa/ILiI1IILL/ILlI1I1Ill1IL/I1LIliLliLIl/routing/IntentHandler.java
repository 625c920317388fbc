/*
 * Declares two int-returning handlers that take an Intent together with its Context: a main path
 * and a fallback. DefaultIntentHandler rejects a null context, logs one line and returns -1 from
 * both methods without reading the intent.
 */
package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import android.content.Context;
import android.content.Intent;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.binding.core.common.util.logging.Logger;

public interface IntentHandler {
    int handleIntent(Context context, Intent intent);

    int handleFallback(Context context, Intent intent);

    class DefaultIntentHandler
    implements IntentHandler {
        @Override
        public int handleIntent(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, com.strings.codec.text.util.StringCodec.decode(new byte[]{}, 219));
            Logger.info(com.strings.codec.text.util.StringCodec.decode(new byte[]{}, 227));
            // The intent is never read here, so a null intent passes without error.
            return -1;
        }

        @Override
        public int handleFallback(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, com.strings.codec.text.util.StringCodec.decode(new byte[]{}, 80));
            Logger.info(StringDecoder.decode(new byte[]{}, 107));
            return -1;
        }
    }
}
