/*
 * Type scale values for fifteen styles, one group of font family, line height, size, letter
 * spacing and weight per style, read by TextStyles. Most family and weight fields copy the
 * previous group's field. As a result, every family resolves to the sans-serif family, and every
 * weight resolves to regular except in the label group, titleMedium and titleSmall, which resolve
 * to medium. Java runs these initializers and the static block from top to bottom. Each alias must
 * therefore stay below the field it reads, and displayLargeLetterSpacing is set only when the
 * static block is reached.
 */
package theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;
import app.ui.ComposeBridges;

public abstract class TypeScaleTokens {
    /**
     * Head of the family chain; every later FontFamily field leads back to this one.
     */
    public static final FontFamily bodyLargeFontFamily = FontFamily.Companion.getSansSerif();
    /**
     * Line heights and letter spacings are built with getSp from a double, and font sizes with
     * getSp from an int.
     */
    public static final long bodyLargeLineHeight = TextUnitKt.getSp(24.0d);
    public static final long bodyLargeFontSize = TextUnitKt.getSp(16);
    public static final long bodyLargeLetterSpacing = TextUnitKt.getSp(0.5d);
    /**
     * Head of the regular weight chain, which the body, display and headline groups and titleLarge
     * follow.
     */
    public static final FontWeight bodyLargeFontWeight = FontWeights.regularFontWeight;
    public static final FontFamily bodyMediumFontFamily = bodyLargeFontFamily;
    public static final long bodyMediumLineHeight = TextUnitKt.getSp(20.0d);
    public static final long bodyMediumFontSize = TextUnitKt.getSp(14);
    public static final long bodyMediumLetterSpacing = TextUnitKt.getSp(0.2d);
    public static final FontWeight bodyMediumFontWeight = bodyLargeFontWeight;
    public static final FontFamily bodySmallFontFamily = bodyMediumFontFamily;
    public static final long bodySmallLineHeight = TextUnitKt.getSp(16.0d);
    public static final long bodySmallFontSize = TextUnitKt.getSp(12);
    public static final long bodySmallLetterSpacing = TextUnitKt.getSp(0.4d);
    public static final FontWeight bodySmallFontWeight = bodyMediumFontWeight;
    public static final FontFamily displayLargeFontFamily = bodySmallFontFamily;
    public static final long displayLargeLineHeight = TextUnitKt.getSp(64.0d);
    public static final long displayLargeFontSize = TextUnitKt.getSp(57);
    /**
     * A blank final assigned in the static block below; it has no value until that block runs.
     */
    public static final long displayLargeLetterSpacing;

    // Negates the letter spacing; an unspecified unit cannot be negated
    static {
        // Starts from a positive 0.2 sp, which the code below negates.
        long letterSpacing = TextUnitKt.getSp(0.2d);
        // An unspecified unit has no number to negate, so this throws; during class initialization
        // the exception surfaces as ExceptionInInitializerError on first use of the class.
        if (ComposeBridges.isUnspecified(letterSpacing)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The mask keeps the unit bits of letterSpacing, and pack combines them with the negated
        // value, so 0.2 sp becomes -0.2 sp.
        displayLargeLetterSpacing = TextUnitKt.pack(letterSpacing & 0xff00000000L, -ComposeBridges.textUnitValue(letterSpacing));
    }

    /**
     * The weight chain continues past the static block unaffected, because the block sets only
     * displayLargeLetterSpacing.
     */
    public static final FontWeight displayLargeFontWeight = bodySmallFontWeight;
    public static final FontFamily displayMediumFontFamily = displayLargeFontFamily;
    public static final long displayMediumLineHeight = TextUnitKt.getSp(52.0d);
    public static final long displayMediumFontSize = TextUnitKt.getSp(45);
    /**
     * Zero letter spacing is used for displayMedium through headlineSmall, and for titleLarge.
     */
    public static final long displayMediumLetterSpacing = TextUnitKt.getSp(0.0d);
    public static final FontWeight displayMediumFontWeight = displayLargeFontWeight;
    public static final FontFamily displaySmallFontFamily = displayMediumFontFamily;
    public static final long displaySmallLineHeight = TextUnitKt.getSp(44.0d);
    public static final long displaySmallFontSize = TextUnitKt.getSp(36);
    public static final long displaySmallLetterSpacing = TextUnitKt.getSp(0.0d);
    public static final FontWeight displaySmallFontWeight = displayMediumFontWeight;
    public static final FontFamily headlineLargeFontFamily = displaySmallFontFamily;
    public static final long headlineLargeLineHeight = TextUnitKt.getSp(40.0d);
    public static final long headlineLargeFontSize = TextUnitKt.getSp(32);
    public static final long headlineLargeLetterSpacing = TextUnitKt.getSp(0.0d);
    public static final FontWeight headlineLargeFontWeight = displaySmallFontWeight;
    public static final FontFamily headlineMediumFontFamily = headlineLargeFontFamily;
    public static final long headlineMediumLineHeight = TextUnitKt.getSp(36.0d);
    public static final long headlineMediumFontSize = TextUnitKt.getSp(28);
    public static final long headlineMediumLetterSpacing = TextUnitKt.getSp(0.0d);
    public static final FontWeight headlineMediumFontWeight = headlineLargeFontWeight;
    public static final FontFamily headlineSmallFontFamily = headlineMediumFontFamily;
    public static final long headlineSmallLineHeight = TextUnitKt.getSp(32.0d);
    public static final long headlineSmallFontSize = TextUnitKt.getSp(24);
    public static final long headlineSmallLetterSpacing = TextUnitKt.getSp(0.0d);
    public static final FontWeight headlineSmallFontWeight = headlineMediumFontWeight;
    public static final FontFamily labelLargeFontFamily = headlineSmallFontFamily;
    public static final long labelLargeLineHeight = TextUnitKt.getSp(20.0d);
    public static final long labelLargeFontSize = TextUnitKt.getSp(14);
    public static final long labelLargeLetterSpacing = TextUnitKt.getSp(0.1d);
    /**
     * The label group restarts the weight chain from FontWeights.mediumFontWeight.
     */
    public static final FontWeight labelLargeFontWeight = FontWeights.mediumFontWeight;
    public static final FontFamily labelMediumFontFamily = labelLargeFontFamily;
    public static final long labelMediumLineHeight = TextUnitKt.getSp(16.0d);
    public static final long labelMediumFontSize = TextUnitKt.getSp(12);
    public static final long labelMediumLetterSpacing = TextUnitKt.getSp(0.5d);
    public static final FontWeight labelMediumFontWeight = labelLargeFontWeight;
    public static final FontFamily labelSmallFontFamily = labelMediumFontFamily;
    public static final long labelSmallLineHeight = TextUnitKt.getSp(16.0d);
    /**
     * labelSmall keeps labelMedium's line height of 16 but with a size of 11 instead of 12.
     */
    public static final long labelSmallFontSize = TextUnitKt.getSp(11);
    public static final long labelSmallLetterSpacing = TextUnitKt.getSp(0.5d);
    public static final FontWeight labelSmallFontWeight = labelMediumFontWeight;
    public static final FontFamily titleLargeFontFamily = labelSmallFontFamily;
    public static final long titleLargeLineHeight = TextUnitKt.getSp(28.0d);
    public static final long titleLargeFontSize = TextUnitKt.getSp(22);
    public static final long titleLargeLetterSpacing = TextUnitKt.getSp(0.0d);
    /**
     * titleLarge reads headlineSmallFontWeight and skips the label fields, so it is regular;
     * titleMedium below reads labelSmallFontWeight and so is medium.
     */
    public static final FontWeight titleLargeFontWeight = headlineSmallFontWeight;
    public static final FontFamily titleMediumFontFamily = titleLargeFontFamily;
    public static final long titleMediumLineHeight = TextUnitKt.getSp(24.0d);
    public static final long titleMediumFontSize = TextUnitKt.getSp(16);
    public static final long titleMediumLetterSpacing = TextUnitKt.getSp(0.2d);
    public static final FontWeight titleMediumFontWeight = labelSmallFontWeight;
    public static final FontFamily titleSmallFontFamily = titleMediumFontFamily;
    public static final long titleSmallLineHeight = TextUnitKt.getSp(20.0d);
    /**
     * titleSmall matches labelLarge in size, line height and spacing (14, 20 and 0.1) and, through
     * the chain, in weight.
     */
    public static final long titleSmallFontSize = TextUnitKt.getSp(14);
    public static final long titleSmallLetterSpacing = TextUnitKt.getSp(0.1d);
    public static final FontWeight titleSmallFontWeight = titleMediumFontWeight;
}
