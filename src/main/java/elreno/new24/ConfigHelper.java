/*
 * Static helpers that give a string's hash, a constant positive gate key and an int's hex text.
 */
package elreno.new24;

public class ConfigHelper {
    /**
     * The hash that the state machines and key hashes switch on: String.hashCode.
     */
    public static int hashOf(String text) {
        return text.hashCode();
    }

    /**
     * A gate key: the wrappers test only its sign, and it is positive, so those gated on it run.
     */
    public static int getSecondKeyHash() {
        return 1;
    }

    /**
     * The lower-case hex text of a number, so 0 to 14 give "0" to "e".
     */
    public static String toHexText(int value) {
        // Negative values come out in their unsigned form, so -1 gives ffffffff.
        return Integer.toHexString(value);
    }
}
