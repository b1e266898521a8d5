/*
 * Compares sampled entries of ContentColorTokens with material3's default light scheme, and of
 * ColorTokens with its default dark scheme. Each entry must equal the Compose Color's packed value
 * read as a Long, not merely the same visible colour in another encoding.
 */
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
        assertEquals(light.background.value.toLong(), ContentColorTokens.background)
        assertEquals(light.onError.value.toLong(), ContentColorTokens.onError)
        assertEquals(light.primary.value.toLong(), ContentColorTokens.primary)
        assertEquals(light.tertiaryContainer.value.toLong(), ContentColorTokens.tertiaryContainer)
        assertEquals(dark.errorContainer.value.toLong(), ColorTokens.errorContainer)
        assertEquals(dark.surfaceContainerLowest.value.toLong(), ColorTokens.surfaceContainerLowest)
    }
}
