package com.selredor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selredor.R
import com.selredor.storage.MPPreferences
import com.selredor.storage.Preferences
import com.selredor.ui.StartVpnActivity

/**
 * This BroadcastReceiver listens to the `BOOT_COMPLETED` action and, depending
 * on the configured auto start mode, opens [StartVpnActivity] to start the VPN.
 */
class StartVpnServiceAtBootReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action && ctx != null) {
            // An unset mode falls back to "1". Any value other than "1", "2" or "3" matches no
            // branch and starts nothing.
            when (Preferences.getString(ctx, ctx.getString(R.string.auto_start_mode), "1")) {
                // start only if the VPN was running before
                "1" -> {
                    // A missing running flag reads as false, so nothing starts.
                    val vpnIsRunning = MPPreferences.getBool(ctx, ctx.getString(R.string.vpn_is_running), false)
                    if (vpnIsRunning) {
                        val i = Intent(ctx, StartVpnActivity::class.java)
                        // A receiver's context is not an Activity, so starting an activity from it
                        // needs FLAG_ACTIVITY_NEW_TASK or Android throws.
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ctx.startActivity(i)
                    }
                }
                // always start
                "2" -> {
                    val i = Intent(ctx, StartVpnActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(i)
                }
                "3" -> {
                    // nothing to do
                }
            }
        }
    }
}
