/*
 * Static one-line wrappers around String, clipboard and system-service calls, plus a constant gate
 * key.
 */
package elreno.new24;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

public class AppUtils {
    public static int length(String text) {
        return text.length();
    }

    /**
     * Returns -1 when the character is absent, as String.indexOf does.
     */
    public static int indexOf(String text, int ch) {
        return text.indexOf(ch);
    }

    /**
     * A gate key of the state machines; positive like CharAccess.getThirdKeyHash.
     */
    public static int getAppKey() {
        return 1;
    }

    public static void copyToClipboard(ClipboardManager clipboard, String text) {
        // The text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static Object getSystemService(Activity activity, String name) {
        return activity.getSystemService(name);
    }
}
