package theme;

import B0.K_2;

/**
 * Fifteen styles, each copied from defaultTextStyle. Size, weight, family, letter spacing and line
 * height come from the TypeScaleTokens fields of the same name.
 */
public abstract class TextStyles {
    public static final K_2 bodyLarge;
    public static final K_2 bodyMedium;
    public static final K_2 bodySmall;
    public static final K_2 displayLarge;
    public static final K_2 displayMedium;
    public static final K_2 displaySmall;
    public static final K_2 headlineLarge;
    public static final K_2 headlineMedium;
    public static final K_2 headlineSmall;
    public static final K_2 labelLarge;
    public static final K_2 labelMedium;
    public static final K_2 labelSmall;
    public static final K_2 titleLarge;
    public static final K_2 titleMedium;
    public static final K_2 titleSmall;

    static {
        // Reading TypeScaleTokens here runs its static initializer first, so a failure there makes
        // every style in this class unavailable.
        K_2 baseStyle = TextStyleDefaults.defaultTextStyle;
        // All fifteen calls pass 0L first, null second to last and the same trailing 16645977;
        // only the token arguments vary. Size, letter spacing and line height are all longs, so
        // swapping their positions still compiles.
        bodyLarge = K_2.a(baseStyle, 0L, TypeScaleTokens.bodyLargeFontSize, TypeScaleTokens.bodyLargeFontWeight, TypeScaleTokens.bodyLargeFontFamily, TypeScaleTokens.bodyLargeLetterSpacing, TypeScaleTokens.bodyLargeLineHeight, null, 16645977);
        bodyMedium = K_2.a(baseStyle, 0L, TypeScaleTokens.bodyMediumFontSize, TypeScaleTokens.bodyMediumFontWeight, TypeScaleTokens.bodyMediumFontFamily, TypeScaleTokens.bodyMediumLetterSpacing, TypeScaleTokens.bodyMediumLineHeight, null, 16645977);
        bodySmall = K_2.a(baseStyle, 0L, TypeScaleTokens.bodySmallFontSize, TypeScaleTokens.bodySmallFontWeight, TypeScaleTokens.bodySmallFontFamily, TypeScaleTokens.bodySmallLetterSpacing, TypeScaleTokens.bodySmallLineHeight, null, 16645977);
        displayLarge = K_2.a(baseStyle, 0L, TypeScaleTokens.displayLargeFontSize, TypeScaleTokens.displayLargeFontWeight, TypeScaleTokens.displayLargeFontFamily, TypeScaleTokens.displayLargeLetterSpacing, TypeScaleTokens.displayLargeLineHeight, null, 16645977);
        displayMedium = K_2.a(baseStyle, 0L, TypeScaleTokens.displayMediumFontSize, TypeScaleTokens.displayMediumFontWeight, TypeScaleTokens.displayMediumFontFamily, TypeScaleTokens.displayMediumLetterSpacing, TypeScaleTokens.displayMediumLineHeight, null, 16645977);
        displaySmall = K_2.a(baseStyle, 0L, TypeScaleTokens.displaySmallFontSize, TypeScaleTokens.displaySmallFontWeight, TypeScaleTokens.displaySmallFontFamily, TypeScaleTokens.displaySmallLetterSpacing, TypeScaleTokens.displaySmallLineHeight, null, 16645977);
        headlineLarge = K_2.a(baseStyle, 0L, TypeScaleTokens.headlineLargeFontSize, TypeScaleTokens.headlineLargeFontWeight, TypeScaleTokens.headlineLargeFontFamily, TypeScaleTokens.headlineLargeLetterSpacing, TypeScaleTokens.headlineLargeLineHeight, null, 16645977);
        headlineMedium = K_2.a(baseStyle, 0L, TypeScaleTokens.headlineMediumFontSize, TypeScaleTokens.headlineMediumFontWeight, TypeScaleTokens.headlineMediumFontFamily, TypeScaleTokens.headlineMediumLetterSpacing, TypeScaleTokens.headlineMediumLineHeight, null, 16645977);
        headlineSmall = K_2.a(baseStyle, 0L, TypeScaleTokens.headlineSmallFontSize, TypeScaleTokens.headlineSmallFontWeight, TypeScaleTokens.headlineSmallFontFamily, TypeScaleTokens.headlineSmallLetterSpacing, TypeScaleTokens.headlineSmallLineHeight, null, 16645977);
        labelLarge = K_2.a(baseStyle, 0L, TypeScaleTokens.labelLargeFontSize, TypeScaleTokens.labelLargeFontWeight, TypeScaleTokens.labelLargeFontFamily, TypeScaleTokens.labelLargeLetterSpacing, TypeScaleTokens.labelLargeLineHeight, null, 16645977);
        labelMedium = K_2.a(baseStyle, 0L, TypeScaleTokens.labelMediumFontSize, TypeScaleTokens.labelMediumFontWeight, TypeScaleTokens.labelMediumFontFamily, TypeScaleTokens.labelMediumLetterSpacing, TypeScaleTokens.labelMediumLineHeight, null, 16645977);
        labelSmall = K_2.a(baseStyle, 0L, TypeScaleTokens.labelSmallFontSize, TypeScaleTokens.labelSmallFontWeight, TypeScaleTokens.labelSmallFontFamily, TypeScaleTokens.labelSmallLetterSpacing, TypeScaleTokens.labelSmallLineHeight, null, 16645977);
        titleLarge = K_2.a(baseStyle, 0L, TypeScaleTokens.titleLargeFontSize, TypeScaleTokens.titleLargeFontWeight, TypeScaleTokens.titleLargeFontFamily, TypeScaleTokens.titleLargeLetterSpacing, TypeScaleTokens.titleLargeLineHeight, null, 16645977);
        titleMedium = K_2.a(baseStyle, 0L, TypeScaleTokens.titleMediumFontSize, TypeScaleTokens.titleMediumFontWeight, TypeScaleTokens.titleMediumFontFamily, TypeScaleTokens.titleMediumLetterSpacing, TypeScaleTokens.titleMediumLineHeight, null, 16645977);
        titleSmall = K_2.a(baseStyle, 0L, TypeScaleTokens.titleSmallFontSize, TypeScaleTokens.titleSmallFontWeight, TypeScaleTokens.titleSmallFontFamily, TypeScaleTokens.titleSmallLetterSpacing, TypeScaleTokens.titleSmallLineHeight, null, 16645977);
    }
}
