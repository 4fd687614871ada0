/*
 * Shows the preference screen from the preferences XML, stored in a named private
 * shared-preferences file. A reset entry restores the defaults and then rebuilds the whole screen.
 */
package com.selredor.ui.settings

import android.content.Context
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.selredor.R
import com.selredor.common.resetDefaultSettings

class SettingsFragment : PreferenceFragmentCompat() {

    private fun initPreferences(rootKey: String?) {
        preferenceManager
            .apply {
                // Set before inflating, so every preference on the screen reads and writes this
                // file instead of the default one.
                sharedPreferencesName = getString(R.string.config_preference)
                sharedPreferencesMode = Context.MODE_PRIVATE
            }
        setPreferencesFromResource(R.xml.preferences, rootKey)
        findPreference<Preference>("reset_settings")?.apply {
            setOnPreferenceClickListener {
                resetDefaultSettings(activity)
                // Reinflates the screen so it shows the restored values and gets a fresh click
                // listener; returning true marks the click as handled.
                initPreferences(rootKey)
                true
            }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        initPreferences(rootKey)
    }
}
