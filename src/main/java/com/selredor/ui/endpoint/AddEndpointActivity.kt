/*
 * Opens the endpoint editor: if the intent carries extras it loads the endpoint with that id, sets
 * the TLS and mux switches from it, and leaves each section's rows to its updater. Each updater
 * runs once at start and again on every change of its switch, so the rows under a switch follow
 * its current state. The view lists and nullable view fields are public and mutable. Nothing here
 * writes to them, so any filling of them happens outside this class.
 */
package com.selredor.ui.endpoint

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.selredor.R
import com.selredor.common.Constants
import com.selredor.common.applyTheme
import com.selredor.storage.Endpoint
import com.selredor.storage.EndpointDatabase

/**
 * Edits an endpoint. The TLS and mux rows are built by TlsViewsUpdater and MuxViewsUpdater,
 * at start and whenever their switch changes.
 */
class AddEndpointActivity : AppCompatActivity() {

    /**
     * Null means a new endpoint is being created. Otherwise it holds the one being edited.
     */
    var ep: Endpoint? = null
    /**
     * lateinit: reading either switch before onCreate has run findViewById throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tlsSwitch: SwitchMaterial
    val tlsViews = mutableListOf<View>()
    var tlsAllowInsecureView: SwitchMaterial? = null
    var tlsServerNameView: TextInputLayout? = null
    lateinit var muxSwitch: SwitchMaterial
    val muxViews = mutableListOf<View>()
    var muxConcurrencyView: TextInputLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(this)
        setContentView(R.layout.activity_add_endpoint)
        // Any extras bundle triggers the lookup. The read runs on this thread. If ENDPOINT_ID_KEY
        // is absent, Bundle.getInt gives 0.
        intent.extras?.let { extras ->
            ep = EndpointDatabase.getInstance(application)
                .endpointDao()
                .get(extras.getInt(Constants.ENDPOINT_ID_KEY))
        }
        tlsSwitch = findViewById(R.id.tls_switch)
        muxSwitch = findViewById(R.id.mux_switch)
        // For a new endpoint both switches start off.
        tlsSwitch.isChecked = ep?.tls ?: false
        muxSwitch.isChecked = ep?.mux ?: false

        val tlsViewsUpdater = TlsViewsUpdater(this)
        val muxViewsUpdater = MuxViewsUpdater(this)
        // The listeners are attached only after the switches were set, so setting them fired no
        // updater. The two explicit calls below do the first build.
        tlsSwitch.setOnCheckedChangeListener { _, _ -> tlsViewsUpdater() }
        muxSwitch.setOnCheckedChangeListener { _, _ -> muxViewsUpdater() }
        tlsViewsUpdater()
        muxViewsUpdater()
    }
}
