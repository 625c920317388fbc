/*
 * Returns some of the app's string resources in decrypted form. Each getter passes one resource id
 * and its own decoded key to getDecodedText. That method reads the resource text through the
 * context held by AppHolder and gives it to AesCipher.decryptString, with the same key value in
 * both key arguments.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import com.almighty.expert.R;
import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

public final class StringResources {
    public static final StringResources INSTANCE = new StringResources();

    private StringResources() {
    }

    /**
     * Any failure, whether reading the resource or decrypting it, is printed and yields "" instead
     * of null, so callers cannot tell a failed decryption from an empty value.
     */
    private final String getDecodedText(int resId, String key) {
        String decrypted = "";
        try {
            // Depends on AppHolder already holding a context; if it does not, the exception is
            // caught below and the result is "".
            decrypted = AesCipher.instance.decryptString(AppHolder.INSTANCE.getContext().getText(resId).toString(), key, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decrypted;
    }

    public final String getZsdString() {
        return getDecodedText(R.string.zsd, TextDecoder.decode(new byte[]{}, 127));
    }

    public final String getSnbString() {
        return getDecodedText(R.string.snb, StringDecoder.decode(new byte[]{}, 119));
    }

    public final String getZf0String() {
        return getDecodedText(R.string.zf0, StringDecoder.decode(new byte[]{}, 116));
    }

    public final String getIo3String() {
        return getDecodedText(R.string.io3, StringDecoder.decode(new byte[]{}, 155));
    }

    public final String getJxwString() {
        return getDecodedText(R.string.jxw, StringDecoder.decode(new byte[]{}, 211));
    }

    public final String getDpsString() {
        return getDecodedText(R.string.dps, TextDecoder.decode(new byte[]{}, 173));
    }

    public final String getIf9String() {
        return getDecodedText(R.string.if9, StringDecoder.decode(new byte[]{}, 79));
    }
}
