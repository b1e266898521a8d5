package theme;

import theme.PaletteColors;

public abstract class ColorTokens {
    /**
     * Each entry reads a PaletteColors field directly. Neutral20, Primary40, Neutral90, Error90, Secondary90, Tertiary90, Neutral0 and Neutral10 also back
     * ContentColorTokens, so changing them changes both sets.
     */
    public static final long paletteColor01 = PaletteColors.Error30;
    public static final long paletteColor02 = PaletteColors.Neutral20;
    public static final long paletteColor03 = PaletteColors.Primary40;
    public static final long paletteColor04 = PaletteColors.Neutral90;
    public static final long paletteColor05 = PaletteColors.Error90;
    public static final long paletteColor06 = PaletteColors.Secondary90;
    public static final long paletteColor07 = PaletteColors.Tertiary20;
    public static final long paletteColor08 = PaletteColors.Tertiary90;
    public static final long paletteColor09 = PaletteColors.Neutral0;
    public static final long paletteColor10 = PaletteColors.Secondary30;
    public static final long paletteColor11 = PaletteColors.Neutral24;
    public static final long paletteColor12 = PaletteColors.Neutral22;
    public static final long paletteColor13 = PaletteColors.Neutral10;
    public static final long paletteColor14 = PaletteColors.Neutral4;
    public static final long paletteColor15 = PaletteColors.Neutral6;
    public static final long paletteColor16 = PaletteColors.Tertiary30;
}
