/*
 * Top-level helpers with no shared state: applying the app theme, showing an alert that stays up
 * until OK is pressed, and restoring the settings to their defaults.
 */
package com.selredor.common

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import com.selredor.R

/**
 * setTheme only affects views inflated afterwards, so call this before setContentView.
 */
fun applyTheme(activity: Activity) {
    activity.setTheme(R.style.AppTheme)
}

/**
 * Shows message in an alert that only its OK button closes, and runs callback then.
 */
fun showAlert(context: Context, message: String, callback: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> callback() }
        .show()
}

/**
 * Clears the settings file and writes the defaults of R.xml.preferences into it again.
 */
fun resetDefaultSettings(context: Context?) {
    context?.let {
        val name = it.getString(R.string.config_preference)
        it.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
        // readAgain true forces the defaults in even if they were applied before; otherwise the
        // cleared file would stay empty.
        PreferenceManager.setDefaultValues(it, name, Context.MODE_PRIVATE, R.xml.preferences, true)
    }
}
