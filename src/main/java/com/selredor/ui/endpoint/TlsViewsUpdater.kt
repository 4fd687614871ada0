/*
 * Rebuilds the TLS option views on each call: previously recorded tlsViews are detached, and when
 * tlsSwitch is checked an allow-insecure switch and a server-name field are inflated, filled from
 * ep when present, and attached under tls_views.
 */
package com.selredor.ui.endpoint

import android.view.ViewGroup
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.selredor.R

internal class TlsViewsUpdater(private val activity: AddEndpointActivity) : Function0<Unit> {

    override fun invoke() {
        activity.tlsViews.forEach { (it.parent as ViewGroup).removeView(it) }
        activity.tlsViews.clear()
        val parent = activity.findViewById<ViewGroup>(R.id.tls_views)
        if (activity.tlsSwitch.isChecked) {
            activity.tlsAllowInsecureView = activity.layoutInflater.inflate(
                R.layout.add_endpoint_tls_allow_insecure,
                null
            ) as SwitchMaterial

            activity.tlsServerNameView = activity.layoutInflater.inflate(
                R.layout.add_endpoint_tls_server_name,
                null
            ) as TextInputLayout

            activity.ep?.let {
                // A null tlsAllowInsecure leaves the switch at its layout default rather than
                // forcing false.
                it.tlsAllowInsecure?.let { v ->
                    activity.tlsAllowInsecureView!!.isChecked = v
                }

                activity.tlsServerNameView!!.editText?.setText(it.tlsServerName)
            }

            // The order of adding sets the display order, so the switch appears above the
            // server-name field.
            activity.tlsViews.add(activity.tlsAllowInsecureView!!)
            activity.tlsViews.add(activity.tlsServerNameView!!)
        }
        activity.tlsViews.forEach { view -> parent.addView(view) }
    }
}
