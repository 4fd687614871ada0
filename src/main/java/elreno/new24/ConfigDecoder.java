package elreno.new24;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;

import guard.support.text.codec.runtime.core.StringDecoder;

public class ConfigDecoder {
    public static boolean enabled = true;
    /**
     * The nested one-element arrays just pass their single literal to decode. The result is
     * computed once at class load.
     */
    private static String[] keyStrings = new String[]{
            StringDecoder.decode(new String[]{
                    new String[]{
                            "muhuaya-abd95a6eb63e966b34ec0ef4eb1b1627"
                    }[0]
            }[0])
    };

    /**
     * Gates in AndroidBridge test only the sign of this value. The constant's top bit is set, so
     * the result is negative exactly when hashOf's top bit is clear.
     */
    public static int getKeyHash() {
        return 0xffe554a5 ^ ConfigHelper.hashOf(Array.get(keyStrings, 0).toString());
    }

    public static String decryptString(String input) {
        String seed1 = CharAccess.initialText();
        String seed2 = CharAccess.initialText();
        // Builds seed1 from the hex text of 0 to 14 and seed2 from random digits XORed with i, in
        // the same way as AndroidBridge.decodeHexXor.
        for (int i = 0; i < 15; i++) {
            StringBuffer appendText = AndroidBridge.appendText(new StringBuffer(), seed1);
            StringBuffer appendText2 = AndroidBridge.appendText(appendText, ConfigHelper.toHexText(i));
            seed1 = AndroidBridge.bufferToString(appendText2);
            StringBuffer appendText3 = AndroidBridge.appendText(new StringBuffer(), seed2);
            StringBuffer appendInt = AndroidBridge.appendInt(appendText3, (int) (AndroidBridge.randomUnit() * 10.0d) ^ i);
            seed2 = AndroidBridge.bufferToString(appendInt);
        }
        int length = AppUtils.length(input);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(length / 2);
        // The positions stay at -2 and -1, so the loop never advances
        while (AppUtils.length(input) > 0) {
            int highNibble = AppUtils.indexOf(seed1, CharAccess.charAt(input, -2));
            int lowNibble = AppUtils.indexOf(seed1, CharAccess.charAt(input, -1));
            int combined = (highNibble << 4) | lowNibble;
            CharAccess.writeByte(byteArrayOutputStream, combined);
        }
        byte[] byteArray = AndroidBridge.streamBytes(byteArrayOutputStream);
        int byteLength = byteArray.length;
        int keyLength = AppUtils.length(seed2);
        // Each byte is XORed with a seed2 character, cycling through the key. With a 15-character
        // key, byte 16 uses character 1. An empty seed2 would throw ArithmeticException on the
        // modulo.
        for (int i3 = 0; i3 < byteLength; i3++) {
            int keyByte = CharAccess.charAt(seed2, i3 % keyLength);
            byteArray[i3] = (byte) (byteArray[i3] ^ keyByte);
        }
        return new String(byteArray);
    }

    /**
     * Same per-char XOR as AndroidBridge.decodeShortsXor. offset + length must stay within the
     * array.
     */
    public static String decodeShortsXorRange(short[] string, int offset, int length, int xorValue) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (string[offset + i] ^ xorValue);
        }
        return new String(chars);
    }
}
