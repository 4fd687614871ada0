/*
 * Rebuilds the mux option views on each call: views recorded in activity.muxViews are detached,
 * and when muxSwitch is checked a concurrency field is inflated, prefilled from ep if set, and
 * attached under mux_views.
 */
package com.selredor.ui.endpoint

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.selredor.R

internal class MuxViewsUpdater(private val activity: AddEndpointActivity) : Function0<Unit> {

    override fun invoke() {
        // Removing the old views first lets repeated calls replace the fields rather than stack
        // them.
        activity.muxViews.forEach { it ->
            (it.parent as ViewGroup).removeView(
                it
            )
        }
        activity.muxViews.clear()
        val parent = activity.findViewById<ViewGroup>(R.id.mux_views)
        if (activity.muxSwitch.isChecked) {
            activity.muxConcurrencyView = activity.layoutInflater.inflate(
                R.layout.add_endpoint_mux_concurrency,
                null
            ) as TextInputLayout
            activity.ep?.let {
                activity.muxConcurrencyView!!.editText?.setText(
                    it.muxConcurrency.toString()
                )
            }

            activity.muxViews.add(activity.muxConcurrencyView!!)
        }
        activity.muxViews.forEach { view -> parent.addView(view) }
    }
}
