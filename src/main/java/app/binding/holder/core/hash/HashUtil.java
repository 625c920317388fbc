package app.binding.holder.core.hash;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import kotlin.text.Charsets;

import java.security.MessageDigest;

public final class HashUtil {
    public static final app.binding.holder.core.hash.HashUtil INSTANCE = new app.binding.holder.core.hash.HashUtil();
    
    private HashUtil() {
        super();
    }
    
    /**
     * Use first hash function.
     *
     * @param value text to hash
     * @return hash string, or an empty string on failure
     */
    public final java.lang.String hashFirst(java.lang.String value) {
        java.lang.String result;
        try {
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 81));
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
    
    /**
     * Use second hash function.
     *
     * @param value text to hash
     * @return hash string, or an empty string on failure
     */
    public final java.lang.String hashSecond(java.lang.String value) {
        java.lang.String result;
        try {
            MessageDigest instance = MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 137));
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
    
    /**
     * Converts bytes to a hex string, two digits per byte.
     *
     * @param digest bytes to convert
     * @return hex string
     */
    public final java.lang.String toHex(
    byte[] digest) {
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            java.lang.String hex = Integer.toHexString(b & 0xff);
            if (hex.length() < 2) {
                builder.append(TextDecoder.decode(new byte[]{}, 207));
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * Use third hash function.
     *
     * @param value text to hash
     * @return hash string, or an empty string on failure
     */
    public final java.lang.String hashThird(java.lang.String value) {
        java.lang.String result;
        try {
            MessageDigest instance = MessageDigest.getInstance(TextDecoder.decode(new byte[]{}, 114));
            byte[] bytes = value.getBytes(Charsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }
}
