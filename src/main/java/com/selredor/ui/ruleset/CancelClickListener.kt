/*
 * One shared instance that cancels whichever dialog it is attached to, whatever button was
 * pressed.
 */
package com.selredor.ui.ruleset

import android.content.DialogInterface

/**
 * Closes a confirmation dialog without doing anything else.
 */
object CancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
