package theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bundled colour tables hold material3's own palette colours: light scheme entries, and dark ones. */
class ColorTokensTest {

    @Test
    fun tablesMatchMaterial3Schemes() {
        val light = lightColorScheme()
        val dark = darkColorScheme()
        assertEquals(light.background.value.toLong(), ContentColorTokens.accentColor01)
        assertEquals(light.onError.value.toLong(), ContentColorTokens.accentColor08)
        assertEquals(light.primary.value.toLong(), ContentColorTokens.accentColor20)
        assertEquals(light.tertiaryContainer.value.toLong(), ContentColorTokens.accentColor35)
        assertEquals(dark.errorContainer.value.toLong(), ColorTokens.paletteColor01)
        assertEquals(dark.surfaceContainerLowest.value.toLong(), ColorTokens.paletteColor14)
    }
}
