/*
 * Looks up key in the file named by R.string.config_preference, the same file resetDefaultSettings
 * clears, and returns default when the key is absent.
 */
package com.selredor.storage

import android.content.Context
import com.selredor.R

/**
 * Reads the settings file that the settings screen writes.
 */
object Preferences {
    fun getString(ctx: Context, key: String, default: String): String? =
        ctx.getSharedPreferences(ctx.getString(R.string.config_preference), Context.MODE_PRIVATE)
            .getString(key, default)
}
