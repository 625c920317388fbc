package app.core.ViewLoader.network;

import IIliIiL.iiliLlL11LI.IL1LLLii;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import app.util.text.codec.bytes.ByteDecoder;

import com.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger implements IL1LLLii.iiliLlL11LI {
    @Override
    public void IL1LLLii(String message) {
        Intrinsics.checkNotNullParameter(message, ByteDecoder.decode(new byte[]{}, 166));
        LogWriter.info(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 36), message, null, 4, null);
    }
}
