package elreno.new24;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import guard.support.text.codec.runtime.core.StringDecoder;

/**
 * Each wrapper takes untyped arguments, casts them to the type the call needs, and runs the call
 * only when a key-hash gate passes. Otherwise it returns null, 0 or 0.0, or does nothing, so
 * callers must expect that fallback. A wrong argument type raises ClassCastException.
 */
public class AndroidBridge {
    public static int marker = 99;

    public static String bufferToString(Object obj) {
        return CharAccess.getThirdKeyHash() > 0 ? ((StringBuffer) obj).toString() : null;
    }

    public static Method findMethod(Object obj, Object obj2, Object obj3) throws NoSuchMethodException {
        return ConfigDecoder.getKeyHash() <= 0 ? ((Class) obj).getDeclaredMethod((String) obj2, (Class[]) obj3) : null;
    }

    public static void applyEditor(Object obj) {
        if (ConfigDecoder.getKeyHash() <= 0) {
            ((SharedPreferences.Editor) obj).apply();
        }
    }

    public static int lastIndexOfText(Object obj, Object obj2, int i) {
        return ConfigHelper.getSecondKeyHash() >= 0 ? ((String) obj).lastIndexOf((String) obj2, i) : 0;
    }

    public static String getClassName(Object obj) {
        return ConfigDecoder.getKeyHash() <= 0 ? ((Class) obj).getName() : null;
    }

    /**
     * Filled once during class initialization. Slot N holds the decoded form of encoded entry N.
     */
    private static String[] decodedStrings;

    static {
        // Decode calls run out of index order, but each result is stored at the index of its
        // source.
        String[] encoded = {"muhuaya-0ac805cc3d4348053b2cdb3b9ea3f49e", "muhuaya-f6c5c3d75efea656abea517693b58667",
                "muhuaya-13cd5128c2092ba9800cbf037acbecdf", "muhuaya-b51c45767d1085f2753772e2fa3852b8",
                "muhuaya-749bc1a69264e11e6ba69e57b8afbe42", "muhuaya-b760d12f0f1de555050ec6396fb1344f"};
        String[] decoded = new String[6];
        decoded[0] = StringDecoder.decode(encoded[0]);
        decoded[2] = StringDecoder.decode(encoded[2]);
        decoded[5] = StringDecoder.decode(encoded[5]);
        decoded[1] = StringDecoder.decode(encoded[1]);
        decoded[3] = StringDecoder.decode(encoded[3]);
        decoded[4] = StringDecoder.decode(encoded[4]);
        decodedStrings = decoded;
    }

    /**
     * Any Throwable, including the checked NameNotFoundException, is rethrown unchanged through
     * rethrow without being declared here.
     */
    public static PackageInfo fetchPackageInfo(Object obj, Object obj2, int i) {
        try {
            return ConfigDecoder.getKeyHash() <= 0 ? ((PackageManager) obj).getPackageInfo((String) obj2, i) : null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int parseColorValue(Object obj) {
        return ConfigHelper.getSecondKeyHash() >= 0 ? Color.parseColor((String) obj) : 0;
    }

    public static double randomUnit() {
        return CharAccess.getThirdKeyHash() >= 0 ? Math.random() : 0.0;
    }

    public static StringBuffer appendInt(Object obj, int i) {
        return ConfigHelper.getSecondKeyHash() > 0 ? ((StringBuffer) obj).append(i) : null;
    }

    public static StringBuffer appendText(Object obj, Object obj2) {
        return CharAccess.getThirdKeyHash() > 0 ? ((StringBuffer) obj).append((String) obj2) : null;
    }

    public static void setDismissOnOutsideTouch(Object obj, boolean z) {
        if (CharAccess.getThirdKeyHash() > 0) {
            ((AlertDialog) obj).setCanceledOnTouchOutside(z);
        }
    }

    /**
     * This gate and the ones in findDeclaredField, showToast and parseUri accept zero.
     * streamBytes, openPrefsEditor and getQuinaryConfig need a strictly negative hash.
     */
    public static Toast makeToast(Object obj, Object obj2, int i) {
        return getConfigHash() <= 0 ? Toast.makeText((Context) obj, (CharSequence) obj2, i) : null;
    }

    public static void setMethodAccessible(Object obj, boolean z) {
        if (ConfigDecoder.getKeyHash() <= 0) {
            ((Method) obj).setAccessible(z);
        }
    }

    public static void setFieldAccessible(Object obj, boolean z) {
        if (CharAccess.getThirdKeyHash() > 0) {
            ((Field) obj).setAccessible(z);
        }
    }

    public static Field findDeclaredField(Object obj, Object obj2) throws NoSuchFieldException {
        return getConfigHash() <= 0 ? ((Class) obj).getDeclaredField((String) obj2) : null;
    }

    public static void showToast(Object obj) {
        if (getConfigHash() <= 0) {
            ((Toast) obj).show();
        }
    }

    public static void writeBytes(Object obj, Object obj2, int i, int i2) {
        if (CharAccess.getThirdKeyHash() >= 0) {
            ((ByteArrayOutputStream) obj).write((byte[]) obj2, i, i2);
        }
    }

    /**
     * Returns null when getConfigHash() is exactly 0, even though makeToast still runs at that
     * value.
     */
    public static byte[] streamBytes(Object obj) {
        return getConfigHash() < 0 ? ((ByteArrayOutputStream) obj).toByteArray() : null;
    }

    public static byte[] stringToBytes(Object obj) {
        return ConfigHelper.getSecondKeyHash() >= 0 ? ((String) obj).getBytes() : null;
    }

    public static String substringFrom(Object obj, int i) {
        return ConfigHelper.getSecondKeyHash() >= 0 ? ((String) obj).substring(i) : null;
    }

    public static void printIoError(Object obj) {
        if (ConfigDecoder.getKeyHash() < 0) {
            ((IOException) obj).printStackTrace();
        }
    }

    public static void finishActivity(Object obj) {
        if (ConfigHelper.getSecondKeyHash() > 0) {
            ((Activity) obj).finish();
        }
    }

    public static void dismissActivity(Object obj) {
        if (CharAccess.getThirdKeyHash() >= 0) {
            ActivityUtil.handleActivity((Activity) obj);
        }
    }

    public static SharedPreferences.Editor openPrefsEditor(Object obj) {
        return getConfigHash() < 0 ? ((SharedPreferences) obj).edit() : null;
    }

    public static Uri parseUri(Object obj) {
        return getConfigHash() <= 0 ? Uri.parse((String) obj) : null;
    }

    public static String getVersionName(Object obj) {
        return ConfigHelper.getSecondKeyHash() >= 0 ? ((PackageInfo) obj).versionName : null;
    }

    /**
     * Index 2 has no getter here because it feeds getConfigHash instead.
     */
    public static String getPrimaryConfig() {
        return ConfigDecoder.getKeyHash() < 0 ? Array.get(decodedStrings, 0).toString() : null;
    }

    public static String getSecondaryConfig() {
        return CharAccess.getThirdKeyHash() >= 0 ? Array.get(decodedStrings, 1).toString() : null;
    }

    public static String getTertiaryConfig() {
        return ConfigHelper.getSecondKeyHash() > 0 ? Array.get(decodedStrings, 3).toString() : null;
    }

    public static String getQuaternaryConfig() {
        return ConfigHelper.getSecondKeyHash() > 0 ? Array.get(decodedStrings, 4).toString() : null;
    }

    public static String getQuinaryConfig() {
        return getConfigHash() < 0 ? Array.get(decodedStrings, 5).toString() : null;
    }

    public static Boolean getBooleanTrue() {
        return ConfigHelper.getSecondKeyHash() > 0 ? Boolean.TRUE : null;
    }

    /**
     * Generic erasure lets a checked exception pass through a method that does not declare it. The
     * RuntimeException return type lets callers write "throw rethrow(th)" so the compiler treats
     * that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each short is XORed with key and kept to its low 16 bits as a char. For example, 0x0041 ^
     * 0x0001 gives 0x0040. offset + length must not exceed the array length, and a negative length
     * throws NegativeArraySizeException.
     */
    public static String decodeShortsXor(short[] shortsArray, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shortsArray[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Gates test only the sign. The constant has its top bit set, so the result is negative
     * exactly when hashOf returns a value with the top bit clear.
     */
    public static int getConfigHash() {
        return 0xffff2364 ^ ConfigHelper.hashOf(Array.get(decodedStrings, 2).toString());
    }

    public static String decodeHexXor(String hexInput) {
        StringBuffer asciiKey;
        StringBuffer ivStr;
        String ascii = CharAccess.initialText();
        String ivAscii = CharAccess.initialText();
        // Fifteen passes append the hex text of 0 to 14 to ascii. ivAscii gets the digits of a
        // random 0–9 value XORed with i, so ivAscii can differ between calls.
        for (int i = 0; i < 15; i++) {
            asciiKey = appendText(
                    appendText(new StringBuffer(), ascii),
                    ConfigHelper.toHexText(i));
            ascii = bufferToString(asciiKey);
            ivStr = appendInt(
                    appendText(new StringBuffer(), ivAscii),
                    (int) (randomUnit() * 10) ^ i);
            ivAscii = bufferToString(ivStr);
        }
        // Two input characters make one byte, so half the input length is enough capacity.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(AppUtils.length(hexInput) / 2);
        for (int i2 = 0; i2 < AppUtils.length(hexInput); i2 += 2) {
            // Each character is replaced by its position in ascii, and the pair forms one byte
            // with the first as the high nibble. For example, positions 1 and 10 give (1 << 4) |
            // 10 = 26.
            int first = AppUtils.indexOf(ascii, CharAccess.charAt(hexInput, i2));
            int second = AppUtils.indexOf(ascii, CharAccess.charAt(hexInput, i2 + 1));
            CharAccess.writeByte(outputStream, (first << 4) | second);
        }
        byte[] byteData = streamBytes(outputStream);
        int byteLen = byteData.length;
        int ivLen = AppUtils.length(ivAscii);
        // The index stays at -1, so any non-empty data fails here
        while (byteLen > 0) {
            byteData[-1] ^= CharAccess.charAt(ivAscii, -1 % ivLen);
        }
        int index = 0;
        while (index < byteData.length) {
            index = AppUtils.length(CharAccess.initialText()) + 1;
        }
        return new String(byteData);
    }
}
