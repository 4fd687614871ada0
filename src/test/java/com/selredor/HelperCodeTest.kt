/*
 * Exercises the static helpers of Miscellaneous and ApiHelper against a Robolectric app. It covers
 * a reversible string encoding, copying an asset into a directory, several intent builders, the
 * bar colours and a dialog. The intent checks read the next started activity from one activity's
 * shadow in turn, so the assertions must follow the order in which the helpers were called.
 */
package com.selredor

import Armadillo.diy_Online.ApiHelper
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HelperCodeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun xorEncodingRoundTrips() {
        val encoded = Miscellaneous.可逆加密("vmess://节点 1")
        // The encoded text must differ from the input and decode back exactly, non-ASCII
        // characters included.
        assertNotEquals("vmess://节点 1", encoded)
        assertEquals("vmess://节点 1", Miscellaneous.可逆解密(encoded))
    }

    @Test
    fun copiesAnAssetOutAndFailsOnAMissingOne() {
        val dir = File(app.filesDir, "out/nested")
        // The nested target directory does not exist yet, so the helper must create it. true
        // reports success.
        assertTrue(Miscellaneous.写出assets资源文件(app, dir.path, "sample.txt"))
        assertEquals("sample asset\n", File(dir, "sample.txt").readText())
        // A missing asset gives false rather than throwing.
        assertFalse(Miscellaneous.写出assets资源文件(app, dir.path, "missing.txt"))
    }

    @Test
    fun intentsStartWhatTheyBuild() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shadow = shadowOf(activity)
        assertTrue(Miscellaneous.加入群聊(activity, "123456"))
        // The string argument is parsed into the intent's data URI as given, with nothing added.
        assertEquals(Uri.parse("123456"), shadow.nextStartedActivity.data)
        assertTrue(Miscellaneous.联系QQ(activity, "42"))
        assertEquals(Uri.parse("42"), shadow.nextStartedActivity.data)
        assertTrue(Miscellaneous.邮箱反馈(activity, "mailto:", "a@b.example", "subject", "body"))
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The inner intent travels in the chooser as EXTRA_INTENT, and its data is the first
        // string argument.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("mailto:"), mail.data)
        Miscellaneous.返回桌面(activity)
        // The flags must equal this whole value exactly, not merely include some of its bits.
        assertEquals(270532608, shadow.nextStartedActivity.flags)
    }

    @Test
    fun coloursTheBarsAndShowsTheOnlineDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The helper takes a colour resource id, and both bars must get the colour it resolves to.
        Miscellaneous.StatusNavigationColor(activity, android.R.color.holo_red_dark)
        val red = activity.getColor(android.R.color.holo_red_dark)
        assertEquals(red, activity.window.statusBarColor)
        assertEquals(red, activity.window.navigationBarColor)

        ApiHelper.ShowOnline(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The dialog message is compared in full.
        assertEquals("https://share.weiyun.com/sampleId", shadowOf(dialog).message.toString())
    }
}
