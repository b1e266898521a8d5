/*
 * A full set of color role constants, including the surface container range. Each value is a
 * PaletteColors field or an alias of an entry above it, and all are static longs fixed once the
 * class initializes.
 */
package theme;

import theme.PaletteColors;

/**
 * Values come from PaletteColors fields or from earlier entries here. An alias must stay below the entry it
 * copies, since Java rejects the forward reference.
 */
public abstract class ContentColorTokens {
    public static final long background = PaletteColors.Neutral98;
    /**
     * error and onError use Error40 and Error100, while the container pair reverses to Error90 and
     * Error10; Error90 is also the field that ColorTokens uses for onErrorContainer.
     */
    public static final long error = PaletteColors.Error40;
    public static final long errorContainer = PaletteColors.Error90;
    public static final long inverseOnSurface = PaletteColors.Neutral95;
    public static final long inversePrimary = PaletteColors.Primary80;
    public static final long inverseSurface = PaletteColors.Neutral20;
    public static final long onBackground = PaletteColors.Neutral10;
    public static final long onError = PaletteColors.Error100;
    public static final long onErrorContainer = PaletteColors.Error10;
    /**
     * Every on-role takes the 100 field of its palette and every on-container role the 10 field;
     * for example, onPrimary is Primary100 against primary Primary40.
     */
    public static final long onPrimary = PaletteColors.Primary100;
    public static final long onPrimaryContainer = PaletteColors.Primary10;
    public static final long onSecondary = PaletteColors.Secondary100;
    public static final long onSecondaryContainer = PaletteColors.Secondary10;
    /**
     * Same value as onBackground, which is PaletteColors.Neutral10.
     */
    public static final long onSurface = onBackground;
    public static final long onSurfaceVariant = PaletteColors.NeutralVariant30;
    public static final long onTertiary = PaletteColors.Tertiary100;
    public static final long onTertiaryContainer = PaletteColors.Tertiary10;
    public static final long outline = PaletteColors.NeutralVariant50;
    public static final long outlineVariant = PaletteColors.NeutralVariant80;
    public static final long primary = PaletteColors.Primary40;
    public static final long primaryContainer = PaletteColors.Primary90;
    public static final long scrim = PaletteColors.Neutral0;
    public static final long secondary = PaletteColors.Secondary40;
    public static final long secondaryContainer = PaletteColors.Secondary90;
    /**
     * surface and surfaceBright both resolve to background, which is PaletteColors.Neutral98.
     */
    public static final long surface = background;
    /**
     * surfaceBright reads surface, which reads background, so background and surface must both
     * stay above it.
     */
    public static final long surfaceBright = surface;
    /**
     * The surface containers use Neutral fields from 100 for the lowest down to 90 for the
     * highest, and surfaceDim uses 87.
     */
    public static final long surfaceContainer = PaletteColors.Neutral94;
    public static final long surfaceContainerHigh = PaletteColors.Neutral92;
    public static final long surfaceContainerHighest = PaletteColors.Neutral90;
    public static final long surfaceContainerLow = PaletteColors.Neutral96;
    public static final long surfaceContainerLowest = PaletteColors.Neutral100;
    public static final long surfaceDim = PaletteColors.Neutral87;
    /**
     * surfaceVariant and outlineVariant use NeutralVariant90 and NeutralVariant80, and
     * onSurfaceVariant and outline use 30 and 50.
     */
    public static final long surfaceVariant = PaletteColors.NeutralVariant90;
    public static final long tertiary = PaletteColors.Tertiary40;
    public static final long tertiaryContainer = PaletteColors.Tertiary90;
}
