/*
 * Base text style for TextStyles: Compose's default TextStyle copied through ComposeBridges with a
 * line height style.
 */
package theme;

import androidx.compose.ui.text.TextStyle;
import app.ui.ComposeBridges;



public abstract class TextStyleDefaults {
    public static final TextStyle defaultTextStyle = ComposeBridges.copy(TextStyle.Companion.getDefault(), 0L, 0L, null, null, 0L, 0L, ComposeBridges.lineHeightStyle(0.5f, 0), 15204351);
}
