package app.assets.crypto;

import app.runtime.strings.codec.text.StringDecryptor;

import com.strings.codec.StringDecoder;

import java.security.MessageDigest;

public final class HexDigest {
    private HexDigest() {
    } // Prevent instantiation

    public static String digestHex(String originalString) {
        String encryptedString = null;
        try {
            encryptedString = new String(originalString);
            MessageDigest messageDigestAlgorithm = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 138));
            byte[] encryptedStringInBytes = messageDigestAlgorithm.digest(encryptedString.getBytes());
            encryptedString = toHex(encryptedStringInBytes);
        } catch (Exception e) {
        }
        return encryptedString;
    }

    static private final int byteWrap = -256;
    static private final int byteMask = 0xFF;
    static private final int hexTrimIndex = 6;
    static private final String[] hexTable = {StringDecoder.decode(new byte[]{}, 203),
            StringDecoder.decode(new byte[]{}, 193), StringDecoder.decode(new byte[]{}, 115),
            StringDecryptor.decrypt(new byte[]{}, 210), StringDecoder.decode(new byte[]{}, 7),
            StringDecryptor.decrypt(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 107),
            StringDecoder.decode(new byte[]{}, 17), StringDecryptor.decrypt(new byte[]{}, 253),
            StringDecoder.decode(new byte[]{}, 53), StringDecoder.decode(new byte[]{}, 91),
            StringDecryptor.decrypt(new byte[]{}, 36), StringDecryptor.decrypt(new byte[]{}, 206),
            StringDecryptor.decrypt(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 119),
            StringDecryptor.decrypt(new byte[]{}, 228)};

    private static String byteToHex(byte b) {
        int cInt = b;
        if (cInt < 0) {
            cInt += 256;
        }
        int myDecimalVal1 = cInt / 16;
        int myDecimalVal2 = cInt % 16;
        return hexTable[myDecimalVal1] + hexTable[myDecimalVal2];
    }

    public static String checksumHex(String toEncrypt) {

        String signature = "";
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance(
                    StringDecryptor.decrypt(new byte[]{84, 81, 107, 43, 10}, 96));
            byte[] messageDigest = digest.digest(toEncrypt.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                hexString
                        .append(Integer.toHexString((aMessageDigest & byteMask) | byteWrap).substring(hexTrimIndex));
            }
            signature = hexString.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return signature;
    }

    private static String toHex(byte[] originalBytes) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < originalBytes.length; i++) {
            hexString.append(byteToHex(originalBytes[i]));
        }

        return hexString.toString();
    }
}
