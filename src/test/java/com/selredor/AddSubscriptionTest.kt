/*
 * Drives the subscription editor through a create and then an edit, checking the stored row and
 * the change broadcast each time. save opens the editor for the given intent, types the remark and
 * URL, and presses the save menu item. It then expects the activity to be finishing.
 */
package com.selredor

import android.content.Intent
import com.google.android.material.textfield.TextInputLayout
import com.selredor.common.Constants
import com.selredor.storage.Subscription
import com.selredor.storage.SubscriptionDatabase
import com.selredor.ui.subscription.AddSubscriptionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AddSubscriptionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The dao comes from the app that Robolectric provides for this test, and the test starts with
     * an empty database.
     */
    private val dao = SubscriptionDatabase.getInstance(app).subscriptionDao()

    private fun save(intent: Intent, remark: String, url: String): AddSubscriptionActivity {
        val activity = Robolectric.buildActivity(AddSubscriptionActivity::class.java, intent).setup().get()
        activity.findViewById<TextInputLayout>(R.id.text_input_remark).editText!!.setText(remark)
        activity.findViewById<TextInputLayout>(R.id.text_input_url).editText!!.setText(url)
        // onOptionsItemSelected is called directly with a fake menu item whose id is save_btn. A
        // true result means the item was handled.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.save_btn)))
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun insertsThenEditsASubscriptionAndBroadcasts() {
        save(Intent(app, AddSubscriptionActivity::class.java), "home", "https://a.example/sub")
        // With no id extra the save inserts a row, and the first row of the fresh database gets id
        // 1. The fourth field stays null.
        assertEquals(Subscription(1, "home", "https://a.example/sub", null), dao.get(1))
        // last() reads the newest broadcast the app has sent.
        assertEquals("subscription_data_changed", shadowOf(app).broadcastIntents.last().action)

        val edit = Intent(app, AddSubscriptionActivity::class.java).putExtra(Constants.SUBSCRIPTION_ID_KEY, 1)
        val activity = Robolectric.buildActivity(AddSubscriptionActivity::class.java, edit).setup().get()
        // A separate activity opened with the id extra shows the form filled from the stored row
        // before any edit.
        assertEquals("https://a.example/sub", activity.findViewById<TextInputLayout>(R.id.text_input_url).editText!!.text.toString())
        save(edit, "work", "https://b.example/sub")
        // Id 1 now holds the new values, so a save with the id updates the row rather than adding
        // one.
        assertEquals(Subscription(1, "work", "https://b.example/sub", null), dao.get(1))
        // Two broadcasts with this action in total, one per save.
        assertEquals(2, shadowOf(app).broadcastIntents.count { it.action == "subscription_data_changed" })
    }
}
