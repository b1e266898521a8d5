package theme;

import H.r_2;

public abstract class ColorTokens {
    /**
     * Each entry reads an r_2 field directly. r_2.i, A, o, e, H, N, f and g also back
     * ContentColorTokens, so changing them changes both sets.
     */
    public static final long paletteColor01 = r_2.c;
    public static final long paletteColor02 = r_2.i;
    public static final long paletteColor03 = r_2.A;
    public static final long paletteColor04 = r_2.o;
    public static final long paletteColor05 = r_2.e;
    public static final long paletteColor06 = r_2.H;
    public static final long paletteColor07 = r_2.K;
    public static final long paletteColor08 = r_2.N;
    public static final long paletteColor09 = r_2.f;
    public static final long paletteColor10 = r_2.F;
    public static final long paletteColor11 = r_2.k;
    public static final long paletteColor12 = r_2.j;
    public static final long paletteColor13 = r_2.g;
    public static final long paletteColor14 = r_2.l;
    public static final long paletteColor15 = r_2.m;
    public static final long paletteColor16 = r_2.L;
}
