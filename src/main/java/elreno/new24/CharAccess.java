/*
 * Static wrappers over charAt and ByteArrayOutputStream.write, plus constant gate keys and string
 * pass-throughs.
 */
package elreno.new24;

import java.io.ByteArrayOutputStream;

public class CharAccess {
    /**
     * A gate key: the wrappers test only its sign, and it is positive, so those gated on it run.
     */
    public static int getThirdKeyHash() {
        return 1;
    }

    /**
     * A gate key of the state machines; positive like getThirdKeyHash.
     */
    public static int getCharCode() {
        return 1;
    }

    /**
     * The text that the key strings are built up from.
     */
    public static String initialText() {
        return "";
    }

    public static char charAt(String text, int index) {
        // charAt throws StringIndexOutOfBoundsException for an index outside 0 to length minus
        // one.
        return text.charAt(index);
    }

    public static void writeByte(ByteArrayOutputStream stream, int value) {
        // ByteArrayOutputStream.write keeps only the low eight bits of value, so 256 is written as
        // 0.
        stream.write(value);
    }

    /**
     * Hands back the hidden string it is given; hidden strings are not decoded here.
     */
    public static String resolveString(String text) {
        return text;
    }
}
