/*
 * Checks the settings screen. The auto-start list offers 1, 2 and 3 with 1 preselected, and a
 * choice is stored in the config preference file. The reset entry puts 1 back, and recreating the
 * activity must not add a second settings fragment.
 */
package com.selredor

import android.content.Context
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.selredor.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun showsTheAutoStartListAndResetRestoresItsDefault() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val key = activity.getString(R.string.auto_start_mode)
        // A local function, so each call looks the fragment up again instead of keeping the one
        // found before the reset.
        fun fragment() = activity.supportFragmentManager.findFragmentById(R.id.content_settings) as PreferenceFragmentCompat
        val list = fragment().findPreference<ListPreference>(key)!!
        assertEquals(listOf("1", "2", "3"), list.entryValues.map { it.toString() })
        assertEquals("1", list.value)

        list.value = "3"
        val file = activity.getSharedPreferences(activity.getString(R.string.config_preference), Context.MODE_PRIVATE)
        // The choice is written to the config_preference file under the auto_start_mode key.
        assertEquals("3", file.getString(key, null))
        fragment().findPreference<androidx.preference.Preference>("reset_settings")!!.performClick()
        assertEquals("1", file.getString(key, null))
        // Both the stored value and the list shown must read 1 after the reset.
        assertEquals("1", fragment().findPreference<ListPreference>(key)!!.value)
    }

    @Test
    fun recreatingTheScreenKeepsOneSettingsFragment() {
        // recreate destroys and rebuilds the activity. Restoring the saved fragment and also
        // adding a new one would leave two fragments with this id.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup().recreate()
        val fragments = controller.get().supportFragmentManager.fragments
        assertEquals(1, fragments.count { it.id == R.id.content_settings })
    }
}
