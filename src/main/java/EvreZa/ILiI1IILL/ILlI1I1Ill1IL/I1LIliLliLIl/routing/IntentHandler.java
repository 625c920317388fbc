package EvreZa.ILiI1IILL.ILlI1I1Ill1IL.I1LIliLliLIl.routing;

import android.content.Context;
import android.content.Intent;

import com.y.f.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

import app.platform.diagnostics.log.output.internal.Logger;

public interface IntentHandler {
    int handleIntent(Context context, Intent intent);

    int handleFallback(Context context, Intent intent);

    class DefaultIntentHandler
    implements IntentHandler {
        @Override
        public int handleIntent(Context context, Intent intent) {
            iLlII1Li1lIi1_2.ilIL1lIl1I1(context, app.common.util.strings.codec.StringCodec.decode(new byte[]{}, 219));
            Logger.info(app.common.util.strings.codec.StringCodec.decode(new byte[]{}, 227));
            return -1;
        }

        @Override
        public int handleFallback(Context context, Intent intent) {
            iLlII1Li1lIi1_2.ilIL1lIl1I1(context, app.common.util.strings.codec.StringCodec.decode(new byte[]{}, 80));
            Logger.info(StringDecoder.decode(new byte[]{}, 107));
            return -1;
        }
    }
}
