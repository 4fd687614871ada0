/*
 * Checks the VPN start path. StartVpnActivity asks for consent through an activity result, and
 * only an OK answer starts SimpleVpnService. answerConsent launches the activity, takes the intent
 * it started for a result and feeds the given result code back with it.
 */
package com.selredor

import android.app.Activity
import android.content.Intent
import com.selredor.service.SimpleVpnService
import com.selredor.storage.MPPreferences
import com.selredor.ui.StartVpnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartVpnTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun answerConsent(result: Int): StartVpnActivity {
        val activity = Robolectric.buildActivity(StartVpnActivity::class.java).setup().get()
        // The consent request is the next activity started for a result. Its intent is handed back
        // unchanged along with the answer.
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, result, null)
        return activity
    }

    @Test
    fun consentStartsTheForegroundServiceThatRecordsItRuns() {
        val activity = answerConsent(Activity.RESULT_OK)
        assertTrue(activity.isFinishing)
        val started = shadowOf(app).nextStartedService
        assertEquals(SimpleVpnService::class.java.name, started.component?.className)

        val running = app.getString(R.string.vpn_is_running)
        // The service is built from the very intent the activity started, then created and started
        // with flags 0 and startId 1.
        val service = Robolectric.buildService(SimpleVpnService::class.java, started).create().startCommand(0, 1)
        // A recorded foreground notification shows that the service went into the foreground.
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        // The default passed each time is the opposite of the expected value, so a missing key
        // fails the check. The flag is true while the service runs and false after destroy.
        assertTrue(MPPreferences.getBool(app, running, false))
        service.destroy()
        assertFalse(MPPreferences.getBool(app, running, true))
    }

    @Test
    fun declinedConsentStartsNothing() {
        assertTrue(answerConsent(Activity.RESULT_CANCELED).isFinishing)
        // A cancelled consent still finishes the activity but starts no service.
        assertNull(shadowOf(app).nextStartedService)
    }
}
