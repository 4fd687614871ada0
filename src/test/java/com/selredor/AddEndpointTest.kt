/*
 * Checks under Robolectric that the endpoint editor builds its TLS and mux rows from a saved
 * endpoint and rebuilds them as the switches flip. The test stores one endpoint and opens the
 * editor with id 1. It then counts and reads the children of the tls_views and mux_views
 * containers.
 */
package com.selredor

import android.content.Intent
import android.widget.LinearLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.selredor.common.Constants
import com.selredor.storage.EndpointDatabase
import com.selredor.ui.endpoint.AddEndpointActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddEndpointTest {
    @Test
    fun tlsAndMuxRowsFollowTheirSwitchesFilledFromTheSavedEndpoint() {
        val app = RuntimeEnvironment.getApplication()
        EndpointDatabase.getInstance(app).endpointDao().insert(
            StorageTest.endpoint(0).apply { tls = true; tlsAllowInsecure = true; tlsServerName = "a.example"; mux = false; muxConcurrency = 8 })
        // Id 1 relies on the endpoint built with id 0 being stored as the first row of the fresh
        // test database.
        val intent = Intent(app, AddEndpointActivity::class.java).putExtra(Constants.ENDPOINT_ID_KEY, 1)
        val activity = Robolectric.buildActivity(AddEndpointActivity::class.java, intent).setup().get()
        val tlsRows = activity.findViewById<LinearLayout>(R.id.tls_views)
        val muxRows = activity.findViewById<LinearLayout>(R.id.mux_views)

        assertTrue(activity.tlsSwitch.isChecked)
        // Two TLS rows, in this order: the allow-insecure switch, then the server name field.
        assertEquals(2, tlsRows.childCount)
        assertTrue((tlsRows.getChildAt(0) as SwitchMaterial).isChecked)
        assertEquals("a.example", (tlsRows.getChildAt(1) as TextInputLayout).editText!!.text.toString())
        // mux is saved as false, so there are no mux rows, even though muxConcurrency is 8.
        assertEquals(0, muxRows.childCount)

        // Turning mux on shows that its concurrency field is filled from the saved 8, not left
        // blank.
        activity.muxSwitch.isChecked = true
        activity.tlsSwitch.isChecked = false
        assertEquals(0, tlsRows.childCount)
        assertEquals("8", (muxRows.getChildAt(0) as TextInputLayout).editText!!.text.toString())
        activity.tlsSwitch.isChecked = true
        // After mux is toggled off and on and TLS is re-enabled, the counts must still be 2 and 1.
        // A rebuild therefore replaces rows rather than appending to them.
        activity.muxSwitch.isChecked = false
        activity.muxSwitch.isChecked = true
        assertEquals(2, tlsRows.childCount)
        assertEquals(1, muxRows.childCount)
    }
}
