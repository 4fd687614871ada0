/*
 * Hosts the settings screen. The theme step runs before the layout is inflated. The settings
 * fragment goes into the content_settings container only on first creation, so recreation never
 * adds a duplicate.
 */
package com.selredor.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selredor.R
import com.selredor.common.applyTheme

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_settings)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.content_settings, SettingsFragment())
                .commit()
        }
    }
}
