package app.core.ViewLoader.network;

import IIliIiL.iiliLlL11LI.IL1LLLii;

import app.core.base.diagnostics.logging.LogWriter;
import EvreZa.iLiIiILIL.iiliLlL11LI.util.TokenStore;
import app.shared.text.codec.bytes.ByteDecoder;

import com.secure.strings.StringDecoder;

import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;

public final class HttpLogger implements IL1LLLii.iiliLlL11LI {
    @Override
    public void IL1LLLii(String message) {
        iLlII1Li1lIi1_2.ilIL1lIl1I1(message, ByteDecoder.decode(new byte[]{}, 166));
        LogWriter.info(TokenStore.INSTANCE, StringDecoder.decode(new byte[]{}, 36), message, null, 4, null);
    }
}
