/*
 * Checks the rule set list's delete flow end to end. Two rule sets are stored, the first row's
 * delete button is clicked, the confirmation text is checked and one dialog button is pressed. The
 * helper lays the list out again and returns it, so its rows reflect the database after the click.
 */
package com.selredor

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.selredor.storage.RuleSet
import com.selredor.storage.RuleSetDatabase
import com.selredor.ui.ruleset.RuleSetListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RuleSetListTest {
    private val dao = RuleSetDatabase.getInstance(RuntimeEnvironment.getApplication()).ruleSetDao()

    private fun clickDeleteOnFirstRow(button: Int): RecyclerView {
        // home is inserted first and expected in the first row, so getAll must return the sets in
        // insertion order.
        listOf("home", "office").forEach { dao.insert(RuleSet(0, it, null, null, null, null)) }
        val activity = Robolectric.buildActivity(RuleSetListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rule_set_list)
        // A manual measure and a 1000 by 1000 layout create the row views, so getChildAt(0) finds
        // a row to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).findViewById<Button>(R.id.rule_set_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The message names the remark of the row that was clicked.
        assertEquals("Delete home?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(button).performClick()
        // Idling the main looper runs the work posted by the button before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // A second layout binds the rows to the adapter's new data.
        list.layout(0, 0, 1000, 1000)
        return list
    }

    @Test
    fun confirmedDeleteRemovesTheRuleSetFromDatabaseAndList() {
        val list = clickDeleteOnFirstRow(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("office"), dao.getAll().map { it.remark })
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("office", list.getChildAt(0).findViewById<TextView>(R.id.rule_set_remark).text.toString())
    }

    @Test
    fun cancelKeepsTheRuleSet() {
        val list = clickDeleteOnFirstRow(AlertDialog.BUTTON_NEGATIVE)
        // Cancel leaves both the database and the adapter with two sets.
        assertEquals(2, dao.getAll().size)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
