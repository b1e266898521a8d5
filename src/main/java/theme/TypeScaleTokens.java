package theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import K2.E_2;

/**
 * Static fields initialize in declaration order, and many alias an earlier field. An alias must
 * stay below the field it copies, since Java rejects the forward reference.
 */
public abstract class TypeScaleTokens {
    /**
     * Every font family in this class resolves to this one value through the chain of aliases.
     */
    public static final FontFamily bodyLargeFontFamily = FontFamily.Companion.getSansSerif();
    /**
     * Line heights and letter spacings are built with E_2.V from a double, and font sizes with
     * E_2.W from an int.
     */
    public static final long bodyLargeLineHeight = E_2.V(24.0d);
    public static final long bodyLargeFontSize = E_2.W(16);
    public static final long bodyLargeLetterSpacing = E_2.V(0.5d);
    /**
     * Body, display, headline and titleLarge weights resolve to regular. Label, titleMedium and
     * titleSmall weights resolve to medium via labelLargeFontWeight.
     */
    public static final FontWeight bodyLargeFontWeight = FontWeights.regularFontWeight;
    public static final FontFamily bodyMediumFontFamily = bodyLargeFontFamily;
    public static final long bodyMediumLineHeight = E_2.V(20.0d);
    public static final long bodyMediumFontSize = E_2.W(14);
    public static final long bodyMediumLetterSpacing = E_2.V(0.2d);
    public static final FontWeight bodyMediumFontWeight = bodyLargeFontWeight;
    public static final FontFamily bodySmallFontFamily = bodyMediumFontFamily;
    public static final long bodySmallLineHeight = E_2.V(16.0d);
    public static final long bodySmallFontSize = E_2.W(12);
    public static final long bodySmallLetterSpacing = E_2.V(0.4d);
    public static final FontWeight bodySmallFontWeight = bodyMediumFontWeight;
    public static final FontFamily displayLargeFontFamily = bodySmallFontFamily;
    public static final long displayLargeLineHeight = E_2.V(64.0d);
    public static final long displayLargeFontSize = E_2.W(57);
    public static final long displayLargeLetterSpacing;

    // Negates the letter spacing; an unspecified unit cannot be negated
    static {
        // The negated value is recombined with the source's type bits, taken by the 0xff00000000
        // mask, so the 0.2 here yields -0.2 of the same type.
        long letterSpacing = E_2.V(0.2d);
        if (E_2.Y(letterSpacing)) {
            // A throw here fails class initialization. Any first access to this class, including
            // the one from TextStyles, fails as well.
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        displayLargeLetterSpacing = E_2.a0(-N0.m_2.c(letterSpacing), letterSpacing & 0xff00000000L);
    }

    public static final FontWeight displayLargeFontWeight = bodySmallFontWeight;
    public static final FontFamily displayMediumFontFamily = displayLargeFontFamily;
    public static final long displayMediumLineHeight = E_2.V(52.0d);
    public static final long displayMediumFontSize = E_2.W(45);
    public static final long displayMediumLetterSpacing = E_2.V(0.0d);
    public static final FontWeight displayMediumFontWeight = displayLargeFontWeight;
    public static final FontFamily displaySmallFontFamily = displayMediumFontFamily;
    public static final long displaySmallLineHeight = E_2.V(44.0d);
    public static final long displaySmallFontSize = E_2.W(36);
    public static final long displaySmallLetterSpacing = E_2.V(0.0d);
    public static final FontWeight displaySmallFontWeight = displayMediumFontWeight;
    public static final FontFamily headlineLargeFontFamily = displaySmallFontFamily;
    public static final long headlineLargeLineHeight = E_2.V(40.0d);
    public static final long headlineLargeFontSize = E_2.W(32);
    public static final long headlineLargeLetterSpacing = E_2.V(0.0d);
    public static final FontWeight headlineLargeFontWeight = displaySmallFontWeight;
    public static final FontFamily headlineMediumFontFamily = headlineLargeFontFamily;
    public static final long headlineMediumLineHeight = E_2.V(36.0d);
    public static final long headlineMediumFontSize = E_2.W(28);
    public static final long headlineMediumLetterSpacing = E_2.V(0.0d);
    public static final FontWeight headlineMediumFontWeight = headlineLargeFontWeight;
    public static final FontFamily headlineSmallFontFamily = headlineMediumFontFamily;
    public static final long headlineSmallLineHeight = E_2.V(32.0d);
    public static final long headlineSmallFontSize = E_2.W(24);
    public static final long headlineSmallLetterSpacing = E_2.V(0.0d);
    public static final FontWeight headlineSmallFontWeight = headlineMediumFontWeight;
    public static final FontFamily labelLargeFontFamily = headlineSmallFontFamily;
    public static final long labelLargeLineHeight = E_2.V(20.0d);
    public static final long labelLargeFontSize = E_2.W(14);
    public static final long labelLargeLetterSpacing = E_2.V(0.1d);
    public static final FontWeight labelLargeFontWeight = FontWeights.mediumFontWeight;
    public static final FontFamily labelMediumFontFamily = labelLargeFontFamily;
    public static final long labelMediumLineHeight = E_2.V(16.0d);
    public static final long labelMediumFontSize = E_2.W(12);
    public static final long labelMediumLetterSpacing = E_2.V(0.5d);
    public static final FontWeight labelMediumFontWeight = labelLargeFontWeight;
    public static final FontFamily labelSmallFontFamily = labelMediumFontFamily;
    public static final long labelSmallLineHeight = E_2.V(16.0d);
    public static final long labelSmallFontSize = E_2.W(11);
    public static final long labelSmallLetterSpacing = E_2.V(0.5d);
    public static final FontWeight labelSmallFontWeight = labelMediumFontWeight;
    public static final FontFamily titleLargeFontFamily = labelSmallFontFamily;
    public static final long titleLargeLineHeight = E_2.V(28.0d);
    public static final long titleLargeFontSize = E_2.W(22);
    public static final long titleLargeLetterSpacing = E_2.V(0.0d);
    /**
     * Copies headlineSmall rather than labelSmall, so titleLarge stays regular while the other
     * title weights are medium.
     */
    public static final FontWeight titleLargeFontWeight = headlineSmallFontWeight;
    public static final FontFamily titleMediumFontFamily = titleLargeFontFamily;
    public static final long titleMediumLineHeight = E_2.V(24.0d);
    public static final long titleMediumFontSize = E_2.W(16);
    public static final long titleMediumLetterSpacing = E_2.V(0.2d);
    public static final FontWeight titleMediumFontWeight = labelSmallFontWeight;
    public static final FontFamily titleSmallFontFamily = titleMediumFontFamily;
    public static final long titleSmallLineHeight = E_2.V(20.0d);
    public static final long titleSmallFontSize = E_2.W(14);
    public static final long titleSmallLetterSpacing = E_2.V(0.1d);
    public static final FontWeight titleSmallFontWeight = titleMediumFontWeight;
}
