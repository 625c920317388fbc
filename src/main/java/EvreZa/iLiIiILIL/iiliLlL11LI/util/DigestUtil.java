/*
 * Hashes a string by encoding it as UTF-8, running it through a MessageDigest and turning the
 * digest bytes into hex text with toHex. The three hash methods repeat the same steps and differ
 * only in the decoded algorithm name they pass to MessageDigest.getInstance. Each catches any
 * exception, prints its stack trace and returns "", so callers get an empty result rather than an
 * error when an algorithm is unavailable.
 */
package EvreZa.iLiIiILIL.iiliLlL11LI.util;

import app.core.text.codec.cipher.StringCipher;
import com.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * DigestUtil
 *
 * Hashes strings with message digests and returns the hash as lowercase hex.
 */
public final class DigestUtil {
    public static final DigestUtil INSTANCE = new DigestUtil();
    
    private DigestUtil() {
    }
    
    public final String hashFirst(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{},86));
        String result;
        try {
            // An algorithm name the platform does not support throws NoSuchAlgorithmException
            // here, which the catch below turns into "".
            MessageDigest digest = MessageDigest.getInstance(StringCipher.decode(new byte[]{},251));
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, StringCipher.decode(new byte[]{},1));
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, StringDecoder.decode(new byte[]{},222));
            result = INSTANCE.toHex(hash);
        }
        catch (Exception e) {
            e.printStackTrace();
            // The empty result also covers any failure in encoding or hex conversion, so "" cannot
            // be told apart from a real hash failure cause.
            result = "";
        }
        return result;
    }

    public final String hashSecond(String value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{},171));
        String result;
        try {
            // Same steps as hashFirst, with a different decoded algorithm name.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},19));
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, StringCipher.decode(new byte[]{},31));
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, StringCipher.decode(new byte[]{},143));
            result = INSTANCE.toHex(hash);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Walks the bytes in order and appends each as hex, so the output length grows with the digest
     * length; an empty array gives an empty string.
     */
    public final String toHex(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, StringDecoder.decode(new byte[]{},106));
        StringBuilder builder = new StringBuilder();
        int length = bytes.length;
        int index = 0;
        while (index < length) {
            // Masking with 255 maps the signed byte into 0..255, so byte -1 gives "ff" rather than
            // "ffffffff".
            String hex = Integer.toHexString(bytes[index] & 255);
            if(hex.length() < 2) {
                // Values 0 to 15 give a single hex digit (byte 10 gives "a"), so a decoded prefix
                // string is appended before it; two-digit values such as 255 ("ff") get no prefix.
                builder.append(StringCipher.decode(new byte[]{},25));
            }
            builder.append(hex);
            ++index;
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{},131));
        return result;
    }

    public final String hashThird(String value) {
        Intrinsics.checkNotNullParameter(value, StringCipher.decode(new byte[]{},103));
        String result;
        try {
            // Same steps as hashFirst, with a third decoded algorithm name.
            MessageDigest digest = MessageDigest.getInstance(StringCipher.decode(new byte[]{},210));
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = value.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, StringCipher.decode(new byte[]{},101));
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(hash, StringCipher.decode(new byte[]{},233));
            result = INSTANCE.toHex(hash);
        }
        catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

}
