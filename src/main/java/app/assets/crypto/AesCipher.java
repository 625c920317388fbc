package app.assets.crypto;

import android.util.Base64;

import com.strings.codec.StringDecoder;

import app.util.text.codec.impl.TextDecoder;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private final static int KEY_LENGTH = 16;
    private static Charset charset = Charset.forName(TextDecoder.decode(new byte[]{}, 189));
    private static final String cipherTransform = TextDecoder.decode(new byte[]{}, 166);
    private static final String keyAlgorithm = TextDecoder.decode(new byte[]{}, 145);

    private static byte[] toKeyBytes(String keyStr) {
        byte[] keyBytes = keyStr.getBytes(charset);
        byte[] keySpec = new byte[KEY_LENGTH];
        for (int i = 0; i < KEY_LENGTH; i += 1) {
            if (keyBytes.length > i) {
                keySpec[i] = keyBytes[i];
            } else {
                keySpec[i] = 48;// ASCII 0
            }
        }
        return keySpec;
    }

    private static byte[] decrypt(byte[] encrypted, String key) {
        try {
            byte[] keyBytes = toKeyBytes(key);
            SecretKeySpec spec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, 151));
            Cipher cipher = Cipher.getInstance(TextDecoder.decode(new byte[]{}, 41));
            cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(keyBytes));
            return cipher.doFinal(encrypted);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptBase64(String base64Encrypted, String key) {
        byte[] decodedBytes = Base64.decode(base64Encrypted.getBytes(), Base64.NO_WRAP);
        if (decodedBytes != null) {
            byte[] bytes = decrypt(decodedBytes, key);
            if (bytes != null) {
                return new String(bytes);
            }
        }
        return "";
    }

    public static String encryptBase64(String plainText, String key) {
        byte[] encrypted = encrypt(plainText, key);
        return (encrypted != null ? new String(Base64.encode(encrypted, Base64.NO_WRAP)) : "");
    }

    private static byte[] encrypt(String plainText, String key) {
        try {
            byte[] keyBytes = toKeyBytes(key);
            SecretKeySpec spec = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, 64));
            Cipher cipher = Cipher.getInstance(TextDecoder.decode(new byte[]{}, 171));
            cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(keyBytes));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(charset));
            return encrypted;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
