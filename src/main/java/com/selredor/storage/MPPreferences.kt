/*
 * Every call fetches the named file in MODE_MULTI_PROCESS, which makes Android reload it when
 * another process wrote it. setBool uses commit, so the value is on disk before it returns.
 */
package com.selredor.storage

import android.content.Context

/**
 * State shared by the app and its VPN service, kept apart from the settings file.
 */
object MPPreferences {
    private const val NAME = "mp_preferences"

    @Suppress("DEPRECATION")
    private fun preferences(ctx: Context) = ctx.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS)

    fun getBool(ctx: Context, key: String, default: Boolean): Boolean =
        preferences(ctx).getBoolean(key, default)

    fun setBool(ctx: Context, key: String, value: Boolean) {
        preferences(ctx).edit().putBoolean(key, value).commit()
    }
}
