/*
 * Turns "#RRGGBB" text into a Compose colour packed in a Long, and builds the light colour scheme
 * the app content is drawn in. parseColor gives the packed value or null. render unpacks it and
 * derives primary, secondary and their text colours from that one colour.
 */
package theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.items.ScreenComposable

/**
 * The app's theme: a colour scheme built from the server's theming colour, or from [defaultColor]
 * when the server gives none. Colours are Compose colours packed in a Long.
 */
object AppTheme {
    @JvmField
    val defaultColor: Long = Color(0xFF0082C9).value.toLong()

    /** A "#RRGGBB" colour, or null for anything else (also an empty string). */
    @JvmStatic
    fun parseColor(text: String): Long? =
        Regex("#([0-9a-fA-F]{6})").matchEntire(text.trim())
            ?.let { Color(0xFF000000 or it.groupValues[1].toLong(16)).value.toLong() }

    /** MaterialTheme over the app's content (ScreenComposable kind 4) in the scheme of [color]. */
    @JvmStatic
    @Composable
    fun render(color: Long) {
        // Keyed on color, so the scheme is rebuilt only when the colour changes.
        val scheme = remember(color) {
            // Reverses the packing done by parseColor and defaultColor.
            val primary = Color(color.toULong())
            // Light primaries get black text: white has luminance 1 and gets black, while black
            // has 0 and gets white.
            val onPrimary = if (primary.luminance() > 0.5f) Color.Black else Color.White
            lightColorScheme(primary = primary, onPrimary = onPrimary, secondary = primary, onSecondary = onPrimary)
        }
        ScreenComposable(scheme).invoke(currentComposer, 0)
    }
}
