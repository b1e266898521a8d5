package theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;



public abstract class TextStyleDefaults {
    /**
     * Base copied by every style in TextStyles, so a change here reaches all fifteen.
     */
    public static final TextStyle defaultTextStyle = TextStyle.a(TextStyle.d, 0L, 0L, null, null, 0L, 0L, new LineHeightStyle(LineHeightStyle.Alignment.a, 0), 15204351);
}
