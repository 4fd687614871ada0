/*
 * Obtains the user's consent for a VPN and then starts SimpleVpnService. onCreate asks
 * VpnService.prepare for a consent intent and launches it with request code 1. If there is no
 * consent intent, it calls onActivityResult directly with RESULT_OK. onActivityResult starts the
 * service only on RESULT_OK and always finishes the activity.
 */
package com.selredor.ui

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import com.selredor.R
import com.selredor.common.applyTheme
import com.selredor.service.SimpleVpnService

class StartVpnActivity: Activity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val intent = Intent(this, SimpleVpnService::class.java)
            // From Android O on, startForegroundService is used, and the service must then promote
            // itself to the foreground within a short time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_start_vpn)

        val vpnPrepareIntent = VpnService.prepare(this)
        if (vpnPrepareIntent != null) {
            startActivityForResult(vpnPrepareIntent, 1)
        } else {
            // VPN permission already granted; proceed as if the user accepted
            onActivityResult(1, RESULT_OK, null)
        }
    }
}
