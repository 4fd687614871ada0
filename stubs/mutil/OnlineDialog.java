// Stand-in for the online announcement dialog library that ApiHelper.ShowOnline calls, which is not
// served. It makes no network call: it shows a plain dialog naming the url.
package mutil;

import android.app.Activity;
import android.app.AlertDialog;

public final class OnlineDialog {
    public static void show(Activity activity, String url) {
        new AlertDialog.Builder(activity)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
