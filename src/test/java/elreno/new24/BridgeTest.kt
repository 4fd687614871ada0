/*
 * Robolectric tests of elreno.new24 helpers: PopupConfigText, the two XOR short decoders, and
 * AndroidBridge wrappers that return a value or null depending on hash gates. Where a gate depends
 * on ConfigDecoder.getKeyHash or AndroidBridge.getConfigHash, the expected value is computed from
 * that hash rather than fixed.
 */
package elreno.new24

import android.app.Activity
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    @Test
    fun popupConfigTextGivesTheActivityOrThePopupSettings() {
        assertEquals("com.selredor.ui.endpoint.EndpointListActivity", PopupConfigText.getConfigText(0))
        val settings = PopupConfigText.getConfigText(1)
        assertTrue(settings.startsWith("\n\n〈弹窗配置〉") && settings.contains("◎〈版本〉7.0〈/版本〉"))
    }

    @Test
    fun decodeShortsXorXorsTheRangeWithTheKey() {
        // Start 1 and count 2 take 0x42 and 0x43. XOR with 1 turns them into 0x43 and 0x42, which
        // is "CB".
        assertEquals("CB", AndroidBridge.decodeShortsXor(shortArrayOf(0x41, 0x42, 0x43), 1, 2, 1))
        assertEquals(AndroidBridge.decodeShortsXor(shortArrayOf(0x41, 0x42, 0x43), 0, 3, 0x20),
            ConfigDecoder.decodeShortsXorRange(shortArrayOf(0x41, 0x42, 0x43), 0, 3, 0x20))
    }

    @Test
    fun wrappersRunOnlyWhereTheirGateAllows() {
        // Gates on the second and third key hashes.
        val buffer = AndroidBridge.appendInt(AndroidBridge.appendText(StringBuffer(), "port "), 443)
        assertEquals("port 443", AndroidBridge.bufferToString(buffer))
        // The dots sit at 1 and 3, and searching back from index 4 finds the one at 3.
        assertEquals(3, AndroidBridge.lastIndexOfText("a.b.c", ".", 4))
        assertEquals(Color.RED, AndroidBridge.parseColorValue("#ff0000"))
        assertEquals("bc", AndroidBridge.substringFrom("abc", 1))
        val stream = ByteArrayOutputStream()
        // Offset 1 and length 2 write only the bytes 2 and 3. These are the bytes that streamBytes
        // is expected to return at the end of the test.
        AndroidBridge.writeBytes(stream, byteArrayOf(1, 2, 3), 1, 2)
        assertEquals(listOf<Byte>(2, 3), stream.toByteArray().toList())
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AndroidBridge.dismissActivity(activity)
        assertSame(activity, ActivityUtil.getCurrentActivity())

        // Gates on the key hashes of hidden strings, which the stand-in decoders leave as they are.
        val keyOpen = ConfigDecoder.getKeyHash() <= 0
        assertEquals(if (keyOpen) "java.lang.String" else null, AndroidBridge.getClassName(String::class.java))
        // getPrimaryConfig needs a strictly negative hash, so a hash of 0 opens getClassName but
        // still gives null here.
        assertEquals(if (ConfigDecoder.getKeyHash() < 0) "muhuaya-0ac805cc3d4348053b2cdb3b9ea3f49e" else null,
            AndroidBridge.getPrimaryConfig())
        assertEquals("muhuaya-f6c5c3d75efea656abea517693b58667", AndroidBridge.getSecondaryConfig())
        // When the gate is shut, streamBytes gives null and ?.size passes the null on. When the
        // gate is open, it returns the two bytes written above.
        assertEquals(if (AndroidBridge.getConfigHash() < 0) 2 else null, AndroidBridge.streamBytes(stream)?.size)
    }
}
