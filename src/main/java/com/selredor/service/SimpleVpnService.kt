/*
 * onStartCommand makes the service foreground and then sets the running flag, and onDestroy clears
 * it. Both go through MPPreferences under the key named by R.string.vpn_is_running.
 */
package com.selredor.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.os.Build
import androidx.core.app.NotificationCompat
import com.selredor.R
import com.selredor.storage.MPPreferences

/**
 * Started by StartVpnActivity. It runs in the foreground with a notification and records in
 * MPPreferences whether it is running, which the boot receiver reads.
 */
class SimpleVpnService : VpnService() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26; creating one again with the same id on
        // later starts only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_vpn_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.vpn_notification_text))
            .build()
        startForeground(NOTIFICATION_ID, notification)
        MPPreferences.setBool(this, getString(R.string.vpn_is_running), true)
        // START_STICKY has the system recreate the service after killing it, calling
        // onStartCommand again with a null intent, which sets the flag again.
        return START_STICKY
    }

    override fun onDestroy() {
        MPPreferences.setBool(this, getString(R.string.vpn_is_running), false)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "vpn"
        /**
         * startForeground rejects an id of 0.
         */
        private const val NOTIFICATION_ID = 1
    }
}
