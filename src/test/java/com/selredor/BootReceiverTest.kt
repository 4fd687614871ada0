/*
 * Checks which auto-start modes make the boot receiver start StartVpnActivity. boot writes the
 * mode into the config preference file, or clears the file when mode is null. It then delivers a
 * boot-completed intent straight to the receiver and returns the next activity the app started, or
 * null.
 */
package com.selredor

import android.content.Context
import android.content.Intent
import com.selredor.receiver.StartVpnServiceAtBootReceiver
import com.selredor.storage.MPPreferences
import com.selredor.ui.StartVpnActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun boot(mode: String?): Intent? {
        val prefs = app.getSharedPreferences(app.getString(R.string.config_preference), Context.MODE_PRIVATE).edit()
        if (mode == null) prefs.clear() else prefs.putString(app.getString(R.string.auto_start_mode), mode)
        // commit rather than apply, so the value is on disk before the receiver reads it.
        prefs.commit()
        StartVpnServiceAtBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun modeOneStartsOnlyAfterARun() {
        // With the config preferences cleared and no run recorded, nothing is started.
        assertNull(boot(null))
        MPPreferences.setBool(app, app.getString(R.string.vpn_is_running), true)
        val started = boot(null)
        assertEquals(StartVpnActivity::class.java.name, started?.component?.className)
        // Starting from a receiver's context needs FLAG_ACTIVITY_NEW_TASK. The mask tests that bit
        // alone, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun modeTwoAlwaysStartsAndModeThreeNever() {
        assertEquals(StartVpnActivity::class.java.name, boot("2")?.component?.className)
        MPPreferences.setBool(app, app.getString(R.string.vpn_is_running), true)
        // Mode 3 starts nothing even with a run recorded, whereas mode 2 above started without
        // one.
        assertNull(boot("3"))
    }
}
