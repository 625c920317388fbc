package app.core.module.remote.config;

import android.util.Base64;

import app.common.base.security.crypto.CryptoConstants;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AesUtil {
    public static String key = CryptoConstants.INSTANCE.getKey();

    static {
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // The key bytes also serve as the IV.
    public static String decrypt(String info) throws Exception {
        byte[] bytes = Base64.decode(info, 0);
        byte[] a = key.getBytes(StandardCharsets.UTF_8);
        return new String(decryptBytes(bytes, a, a), StandardCharsets.UTF_8);
    }

    public static String encrypt(String info) throws Exception {
        byte[] a = key.getBytes(StandardCharsets.UTF_8);
        return new String(Base64.encode(encryptBytes(info.getBytes(), a, a), 0), StandardCharsets.UTF_8);
    }

    public static byte[] encryptBytes(byte[] info, byte[] key, byte[] key2) throws Exception {
        Cipher instance = Cipher.getInstance(CryptoConstants.INSTANCE.getTransformation());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, CryptoConstants.INSTANCE.getAlgorithm());
        AlgorithmParameters instance2 = AlgorithmParameters.getInstance(CryptoConstants.INSTANCE.getAlgorithm());
        instance2.init(new IvParameterSpec(key2));
        instance.init(1, secretKeySpec, instance2);
        return instance.doFinal(info);
    }

    public static byte[] decryptBytes(byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher instance = Cipher.getInstance(CryptoConstants.INSTANCE.getTransformation());
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, CryptoConstants.INSTANCE.getAlgorithm());
        AlgorithmParameters instance2 = AlgorithmParameters.getInstance(CryptoConstants.INSTANCE.getAlgorithm());
        instance2.init(new IvParameterSpec(iv));
        instance.init(2, secretKeySpec, instance2);
        return instance.doFinal(data);
    }
}
