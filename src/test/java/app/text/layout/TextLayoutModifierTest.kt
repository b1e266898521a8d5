/*
 * Measures TextLayoutModifier nodes in a real composition. Three boxes in a column each carry one
 * node and report their sizes through onSizeChanged. The test compares those sizes to show that
 * longer text is wider, that equal text is equally wide, and that minLines 3 makes a node taller
 * than two single lines.
 */
package app.text.layout

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntSize
import app.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextLayoutModifierTest {
    /**
     * The element sets every field of the node once in create and never in update, and it compares
     * by identity, so no two Element instances are ever equal.
     */
    private class Element(val text: String, val resolver: FontFamily.Resolver, val minLines: Int) : ModifierNodeElement<TextLayoutModifier>() {
        override fun create() = TextLayoutModifier().also {
            it.text = text; it.style = TextStyle.Default; it.fontFamilyResolver = resolver; it.overflow = 1
            it.softWrap = true; it.maxLines = Int.MAX_VALUE; it.minLines = minLines
        }
        override fun update(node: TextLayoutModifier) {}
        override fun equals(other: Any?) = other === this
        override fun hashCode() = System.identityHashCode(this)
    }

    @Test
    fun measuresAStringAndHonoursMinLines() {
        // There is one slot per box, written by its index from onSizeChanged, and a slot still at
        // zero after layout means that box was never measured.
        val sizes = arrayOf(IntSize.Zero, IntSize.Zero, IntSize.Zero)
        val started = Robolectric.buildActivity(ComponentActivity::class.java)
        started.setup().get().setContent {
            val resolver = LocalFontFamilyResolver.current
            Column {
                listOf("Hi", "Hello there", "Hi").forEachIndexed { i, text ->
                    Box(Modifier.onSizeChanged { sizes[i] = it }.then(Element(text, resolver, if (i == 2) 3 else 1)))
                }
            }
        }
        // Running the queued main-thread work lets composition, measurement and the size callbacks
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sizes[0].width > 0 && sizes[0].height > 0)
        assertTrue(sizes[1].width > sizes[0].width)
        assertEquals(sizes[0].width, sizes[2].width)
        // minLines 3 must give more than twice a one-line height, without requiring exactly three
        // times it.
        assertTrue(sizes[2].height > 2 * sizes[0].height)
        Ui.end(started)
    }
}
