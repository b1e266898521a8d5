/*
 * Checks that FixedCornerSize keeps a corner fixed in dp. A size of 8 at density 2 must give a 16
 * px radius for both a 100×40 and a 1000×800 shape, so the radius never scales with the shape.
 * Equality must follow the size value.
 */
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.*
import org.junit.Test

class FixedCornerSizeTest {
    @Test
    fun cornerStaysFixedInDpWhateverTheShapeSize() {
        for (size in listOf(Size(100f, 40f), Size(1000f, 800f))) {
            val outline = RoundedCornerShape(FixedCornerSize(8f)).createOutline(size, LayoutDirection.Ltr, Density(2f))
            assertEquals(16f, (outline as Outline.Rounded).roundRect.topLeftCornerRadius.x, 0f)
        }
        assertEquals(FixedCornerSize(8f), FixedCornerSize(8f))
        assertNotEquals(FixedCornerSize(8f), FixedCornerSize(9f))
    }
}
