/*
 * Builds the fifteen type scale styles, each by copying the shared base style and setting its
 * size, weight, family, letter spacing and line height from the matching TypeScaleTokens group.
 * Every style is assigned in one static block. As a result, the first use of TextStyles
 * initializes TextStyleDefaults and TypeScaleTokens before any style is built. The class is
 * abstract and only carries these values.
 */
package theme;

import androidx.compose.ui.text.TextStyle;
import app.ui.ComposeBridges;


public abstract class TextStyles {
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    static {
        // Every style starts from this one base, so a change to TextStyleDefaults reaches all
        // fifteen.
        TextStyle baseStyle = TextStyleDefaults.defaultTextStyle;
        // After the base, the arguments go in the order size, weight, family, letter spacing, line
        // height, which differs from the order TypeScaleTokens declares them in. Every call keeps
        // 0L first, null in the second-to-last position and the same trailing mask, so a new style
        // is a copied line with a different token prefix.
        bodyLarge = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.bodyLargeFontSize, TypeScaleTokens.bodyLargeFontWeight, TypeScaleTokens.bodyLargeFontFamily, TypeScaleTokens.bodyLargeLetterSpacing, TypeScaleTokens.bodyLargeLineHeight, null, 16645977);
        // bodyMedium and bodySmall differ from bodyLarge only in size, letter spacing and line
        // height; their family and weight fields are aliases of bodyLarge's.
        bodyMedium = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.bodyMediumFontSize, TypeScaleTokens.bodyMediumFontWeight, TypeScaleTokens.bodyMediumFontFamily, TypeScaleTokens.bodyMediumLetterSpacing, TypeScaleTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.bodySmallFontSize, TypeScaleTokens.bodySmallFontWeight, TypeScaleTokens.bodySmallFontFamily, TypeScaleTokens.bodySmallLetterSpacing, TypeScaleTokens.bodySmallLineHeight, null, 16645977);
        // displayLarge gets the negative letter spacing computed in the static block of
        // TypeScaleTokens.
        displayLarge = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.displayLargeFontSize, TypeScaleTokens.displayLargeFontWeight, TypeScaleTokens.displayLargeFontFamily, TypeScaleTokens.displayLargeLetterSpacing, TypeScaleTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.displayMediumFontSize, TypeScaleTokens.displayMediumFontWeight, TypeScaleTokens.displayMediumFontFamily, TypeScaleTokens.displayMediumLetterSpacing, TypeScaleTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.displaySmallFontSize, TypeScaleTokens.displaySmallFontWeight, TypeScaleTokens.displaySmallFontFamily, TypeScaleTokens.displaySmallLetterSpacing, TypeScaleTokens.displaySmallLineHeight, null, 16645977);
        headlineLarge = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.headlineLargeFontSize, TypeScaleTokens.headlineLargeFontWeight, TypeScaleTokens.headlineLargeFontFamily, TypeScaleTokens.headlineLargeLetterSpacing, TypeScaleTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.headlineMediumFontSize, TypeScaleTokens.headlineMediumFontWeight, TypeScaleTokens.headlineMediumFontFamily, TypeScaleTokens.headlineMediumLetterSpacing, TypeScaleTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.headlineSmallFontSize, TypeScaleTokens.headlineSmallFontWeight, TypeScaleTokens.headlineSmallFontFamily, TypeScaleTokens.headlineSmallLetterSpacing, TypeScaleTokens.headlineSmallLineHeight, null, 16645977);
        // The label styles get the medium weight, because the label weight fields chain from
        // FontWeights.mediumFontWeight.
        labelLarge = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.labelLargeFontSize, TypeScaleTokens.labelLargeFontWeight, TypeScaleTokens.labelLargeFontFamily, TypeScaleTokens.labelLargeLetterSpacing, TypeScaleTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.labelMediumFontSize, TypeScaleTokens.labelMediumFontWeight, TypeScaleTokens.labelMediumFontFamily, TypeScaleTokens.labelMediumLetterSpacing, TypeScaleTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.labelSmallFontSize, TypeScaleTokens.labelSmallFontWeight, TypeScaleTokens.labelSmallFontFamily, TypeScaleTokens.labelSmallLetterSpacing, TypeScaleTokens.labelSmallLineHeight, null, 16645977);
        // titleLarge keeps the regular weight because its weight field reads
        // headlineSmallFontWeight.
        titleLarge = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.titleLargeFontSize, TypeScaleTokens.titleLargeFontWeight, TypeScaleTokens.titleLargeFontFamily, TypeScaleTokens.titleLargeLetterSpacing, TypeScaleTokens.titleLargeLineHeight, null, 16645977);
        // titleMedium and titleSmall switch to the medium weight through labelSmallFontWeight.
        titleMedium = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.titleMediumFontSize, TypeScaleTokens.titleMediumFontWeight, TypeScaleTokens.titleMediumFontFamily, TypeScaleTokens.titleMediumLetterSpacing, TypeScaleTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = ComposeBridges.copy(baseStyle, 0L, TypeScaleTokens.titleSmallFontSize, TypeScaleTokens.titleSmallFontWeight, TypeScaleTokens.titleSmallFontFamily, TypeScaleTokens.titleSmallLetterSpacing, TypeScaleTokens.titleSmallLineHeight, null, 16645977);
    }
}
