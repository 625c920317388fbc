/*
 * Holds ten strings, built once at class initialization by reversing a chained XOR encoding with a
 * per-string key. The decoded bytes are turned into Strings with the platform default charset.
 */
package app.assets.crypto;

public class StringConstants {

    public static final String firstString = new String(StringConstants.decodeBytes(new byte[]{}, 0));
    public static final String secondString = new String(StringConstants.decodeBytes(new byte[]{}, 38));
    public static final String thirdString = new String(StringConstants.decodeBytes(new byte[]{}, 159));
    public static final String fourthString = new String(StringConstants.decodeBytes(new byte[]{}, 132));
    public static final String fifthString = new String(StringConstants.decodeBytes(new byte[]{}, 112));
    public static final String sixthString = new String(StringConstants.decodeBytes(new byte[]{}, 112));
    public static final String seventhString = new String(StringConstants.decodeBytes(new byte[]{}, 46));
    public static final String eighthString = new String(StringConstants.decodeBytes(new byte[]{}, 143));
    public static final String ninthString = new String(StringConstants.decodeBytes(new byte[]{}, 84));
    public static final String tenthString = new String(StringConstants.decodeBytes(new byte[]{}, 90));

    /**
     * Decodes in place and returns the same array. Walking from the end matters, because each byte
     * is XORed with its predecessor while that predecessor is still encoded; walking forward would
     * use bytes that were already decoded. Only the low 8 bits of keyHex count, so 254 acts as
     * 0xFE. Example: {0x05, 0x07} with key 0x03 gives 0x07^0x05=0x02 at index 1, then
     * 0x03^0x05=0x06 at index 0, so {0x06, 0x02}.
     */
    private static byte[] decodeBytes(byte[] encodedBytes, Integer keyHex) {
        {
            // undo the chained XOR from the end, then apply the key to the first byte
            for (int i = encodedBytes.length - 1; i > 0; i--) {
                byte t = (byte) (encodedBytes[i] ^ encodedBytes[i - 1]);
                encodedBytes[i] = t;
            }
            byte key = (byte) keyHex.intValue();
            encodedBytes[0] = (byte) (key ^ encodedBytes[0]);
        }

        return encodedBytes;
    }
}
