package theme;

import theme.PaletteColors;

/**
 * Values come from PaletteColors fields or from earlier entries here. An alias must stay below the entry it
 * copies, since Java rejects the forward reference.
 */
public abstract class ContentColorTokens {
    public static final long accentColor01 = PaletteColors.Neutral98;
    public static final long accentColor02 = PaletteColors.Error40;
    public static final long accentColor03 = PaletteColors.Error90;
    public static final long accentColor04 = PaletteColors.Neutral95;
    public static final long accentColor05 = PaletteColors.Primary80;
    public static final long accentColor06 = PaletteColors.Neutral20;
    public static final long accentColor07 = PaletteColors.Neutral10;
    public static final long accentColor08 = PaletteColors.Error100;
    public static final long accentColor09 = PaletteColors.Error10;
    public static final long accentColor10 = PaletteColors.Primary100;
    public static final long accentColor11 = PaletteColors.Primary10;
    public static final long accentColor12 = PaletteColors.Secondary100;
    public static final long accentColor13 = PaletteColors.Secondary10;
    /**
     * Same value as accentColor07, which is PaletteColors.Neutral10.
     */
    public static final long accentColor14 = accentColor07;
    public static final long accentColor15 = PaletteColors.NeutralVariant30;
    public static final long accentColor16 = PaletteColors.Tertiary100;
    public static final long accentColor17 = PaletteColors.Tertiary10;
    public static final long accentColor18 = PaletteColors.NeutralVariant50;
    public static final long accentColor19 = PaletteColors.NeutralVariant80;
    public static final long accentColor20 = PaletteColors.Primary40;
    public static final long accentColor21 = PaletteColors.Primary90;
    public static final long accentColor22 = PaletteColors.Neutral0;
    public static final long accentColor23 = PaletteColors.Secondary40;
    public static final long accentColor24 = PaletteColors.Secondary90;
    /**
     * accentColor25 and accentColor26 both resolve to accentColor01, which is PaletteColors.Neutral98.
     */
    public static final long accentColor25 = accentColor01;
    public static final long accentColor26 = accentColor25;
    public static final long accentColor27 = PaletteColors.Neutral94;
    public static final long accentColor28 = PaletteColors.Neutral92;
    public static final long accentColor29 = PaletteColors.Neutral90;
    public static final long accentColor30 = PaletteColors.Neutral96;
    public static final long accentColor31 = PaletteColors.Neutral100;
    public static final long accentColor32 = PaletteColors.Neutral87;
    public static final long accentColor33 = PaletteColors.NeutralVariant90;
    public static final long accentColor34 = PaletteColors.Tertiary40;
    public static final long accentColor35 = PaletteColors.Tertiary90;
}
