/*
 * Builds the chosen activity through create, start and resume. It then walks the content view tree
 * depth first and prints one line per visible view, indented two spaces per level. Last it prints
 * the newest dialog if that dialog is still showing.
 */
package com.selredor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start in its host: launches the launcher activity, or the one named by -Dactivity,
 * under Robolectric and prints what its screen shows. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // An empty -Dactivity counts as unset. The !! calls fail the run if the package has no
        // launch intent.
        val name = System.getProperty("activity")?.ifEmpty { null }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        println("== ${activity.javaClass.name} \"${activity.title}\"${if (activity.isFinishing) " (finished)" else ""}")
        show(activity.window.decorView.findViewById(android.R.id.content), "")
        // The newest dialog may already be dismissed, hence the isShowing check.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            show(it.window!!.decorView, "")
        }
    }

    private fun show(view: View, indent: String) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Views without an id, whose id is View.NO_ID (-1), print no name.
        val id = if (view.id > 0) " #" + view.resources.getResourceEntryName(view.id) else ""
        // A TextView's text wins over a TextInputLayout's hint, and empty text prints nothing. For
        // example, a TextInputLayout with id text_input_url and hint URL prints as TextInputLayout
        // #text_input_url "URL".
        val text = ((view as? TextView)?.text ?: (view as? TextInputLayout)?.hint)?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val checked = (view as? CompoundButton)?.let { if (it.isChecked) " [on]" else " [off]" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text$checked")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
