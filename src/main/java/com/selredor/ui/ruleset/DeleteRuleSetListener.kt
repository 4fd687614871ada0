/*
 * Asks the user to confirm before deleting a rule set from its list row. The message names the
 * row's item by its remark. The positive button deletes the holder's current rule set by id, then
 * has the owning activity reload its list. Cancel is handled by a shared listener.
 */
package com.selredor.ui.ruleset

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.selredor.R
import com.selredor.storage.RuleSet
import com.selredor.storage.RuleSetDatabase

internal class DeleteRuleSetListener(
    private val holder: RuleSetListActivity.Adapter.ViewHolder,
    private val item: RuleSet
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = view.context
        AlertDialog.Builder(context)
            .setMessage(
                holder.adapter.activity.resources.getString(R.string.ui_txt_delete)
                        + " "
                        + item.remark
                        + "?"
            )
            .setPositiveButton(
                holder.adapter.activity.resources.getString(R.string.ui_txt_yes)
            ) { dialog, which ->
                holder.ruleSet
                    ?.let {
                        // Runs only when the holder still has a rule set. The refresh comes after
                        // the delete, so the reloaded list no longer shows the row.
                        RuleSetDatabase.getInstance(holder.adapter.activity.application)
                            .ruleSetDao()
                            .deleteById(it.id)
                        holder.adapter.activity.updateList()

                    }
            }
            .setNegativeButton(
                holder.adapter.activity.resources.getString(R.string.ui_txt_cancel),
                CancelClickListener
            )
            .show()
    }
}
