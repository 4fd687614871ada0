/*
 * Holds one static activity reference. handleActivity overwrites it and getCurrentActivity returns
 * it, which is null until the first call.
 */
package elreno.new24;

import android.app.Activity;

/**
 * Keeps the activity it is last handed and gives it back as the current one.
 */
public class ActivityUtil {
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void handleActivity(Activity activity) {
        currentActivity = activity;
    }
}
