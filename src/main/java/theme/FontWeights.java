/*
 * Shared font weights, medium and normal, read from FontWeight.Companion for TypeScaleTokens.
 */
package theme;

import androidx.compose.ui.text.font.FontWeight;


public abstract class FontWeights {
    public static final FontWeight mediumFontWeight = FontWeight.Companion.getMedium();
    public static final FontWeight regularFontWeight = FontWeight.Companion.getNormal();
}
