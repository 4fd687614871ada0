/*
 * Checks that QRCodeActivity draws a bitmap for the URI it is given. With no extras, or with an
 * empty URI, it must show an alert and finish only once the alert is accepted.
 */
package com.selredor

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.selredor.common.Constants
import com.selredor.ui.QRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QRCodeTest {
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(QRCodeActivity::class.java, intent).setup().get()

    @Test
    fun showsTheCodeOfTheUri() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QRCodeActivity::class.java)
            .putExtra(Constants.QRCODE_KEY, "vmess://example")
        val activity = launch(intent)
        val bitmap = (activity.findViewById<ImageView>(R.id.qrcode_image).drawable as BitmapDrawable).bitmap
        // For this URI the drawn bitmap is 1024 pixels wide, and the activity stays open.
        assertEquals(1024, bitmap.width)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun alertsAndFinishesWithoutExtrasOrWithAnEmptyUri() {
        val bare = Intent(RuntimeEnvironment.getApplication(), QRCodeActivity::class.java)
        // The same checks run for no extras at all and for an empty string under QRCODE_KEY.
        // Intent(bare) copies the bare intent before the extra is added.
        for (intent in listOf(bare, Intent(bare).putExtra(Constants.QRCODE_KEY, ""))) {
            val activity = launch(intent)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // The activity is still running while the alert waits, so finishing comes from the
            // button, not from the launch.
            assertFalse(activity.isFinishing)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idling the main looper runs whatever the click posted before isFinishing is read.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue(activity.isFinishing)
        }
    }
}
