/*
 * Color role constants, each copied straight from a PaletteColors field when the class
 * initializes; the class is abstract and only holds these values.
 */
package theme;

import theme.PaletteColors;

public abstract class ColorTokens {
    /**
     * Each entry reads a PaletteColors field directly. Neutral20, Primary40, Neutral90, Error90, Secondary90, Tertiary90, Neutral0 and Neutral10 also back
     * ContentColorTokens, so changing them changes both sets.
     */
    public static final long errorContainer = PaletteColors.Error30;
    /**
     * inverseOnSurface uses Neutral20, the field behind ContentColorTokens.inverseSurface, while
     * inverseSurface uses Neutral90, the field behind ContentColorTokens.surfaceContainerHighest.
     */
    public static final long inverseOnSurface = PaletteColors.Neutral20;
    public static final long inversePrimary = PaletteColors.Primary40;
    public static final long inverseSurface = PaletteColors.Neutral90;
    public static final long onErrorContainer = PaletteColors.Error90;
    public static final long onSecondaryContainer = PaletteColors.Secondary90;
    public static final long onTertiary = PaletteColors.Tertiary20;
    public static final long onTertiaryContainer = PaletteColors.Tertiary90;
    public static final long scrim = PaletteColors.Neutral0;
    public static final long secondaryContainer = PaletteColors.Secondary30;
    public static final long surfaceBright = PaletteColors.Neutral24;
    public static final long surfaceContainerHighest = PaletteColors.Neutral22;
    /**
     * surfaceContainerLow shares Neutral10 with ContentColorTokens.onBackground and therefore with
     * onSurface as well.
     */
    public static final long surfaceContainerLow = PaletteColors.Neutral10;
    public static final long surfaceContainerLowest = PaletteColors.Neutral4;
    public static final long surfaceDim = PaletteColors.Neutral6;
    public static final long tertiaryContainer = PaletteColors.Tertiary30;
}
