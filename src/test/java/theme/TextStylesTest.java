/*
 * Compares four TextStyles fields with material3's TypographyTokens using TextStyle equality, so
 * every attribute must match, not only the font size.
 */
package theme;

import static org.junit.Assert.assertEquals;

import androidx.compose.material3.tokens.TypographyTokens;

import org.junit.Test;

/** The bundled type scale, built through the TextStyle.copy bridge, matches material3's own. */
public class TextStylesTest {

    @Test
    public void stylesMatchMaterial3() {
        TypographyTokens m3 = TypographyTokens.INSTANCE;
        assertEquals(m3.getBodyLarge(), TextStyles.bodyLarge);
        assertEquals(m3.getDisplayLarge(), TextStyles.displayLarge);
        assertEquals(m3.getLabelSmall(), TextStyles.labelSmall);
        assertEquals(m3.getTitleMedium(), TextStyles.titleMedium);
    }
}
