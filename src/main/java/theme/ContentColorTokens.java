package theme;

import H.r_2;

/**
 * Values come from r_2 fields or from earlier entries here. An alias must stay below the entry it
 * copies, since Java rejects the forward reference.
 */
public abstract class ContentColorTokens {
    public static final long accentColor01 = r_2.t;
    public static final long accentColor02 = r_2.d;
    public static final long accentColor03 = r_2.e;
    public static final long accentColor04 = r_2.r;
    public static final long accentColor05 = r_2.B;
    public static final long accentColor06 = r_2.i;
    public static final long accentColor07 = r_2.g;
    public static final long accentColor08 = r_2.b;
    public static final long accentColor09 = r_2.a;
    public static final long accentColor10 = r_2.z;
    public static final long accentColor11 = r_2.y;
    public static final long accentColor12 = r_2.E;
    public static final long accentColor13 = r_2.D;
    /**
     * Same value as accentColor07, which is r_2.g.
     */
    public static final long accentColor14 = accentColor07;
    public static final long accentColor15 = r_2.u;
    public static final long accentColor16 = r_2.J;
    public static final long accentColor17 = r_2.I;
    public static final long accentColor18 = r_2.v;
    public static final long accentColor19 = r_2.w;
    public static final long accentColor20 = r_2.A;
    public static final long accentColor21 = r_2.C;
    public static final long accentColor22 = r_2.f;
    public static final long accentColor23 = r_2.G;
    public static final long accentColor24 = r_2.H;
    /**
     * accentColor25 and accentColor26 both resolve to accentColor01, which is r_2.t.
     */
    public static final long accentColor25 = accentColor01;
    public static final long accentColor26 = accentColor25;
    public static final long accentColor27 = r_2.q;
    public static final long accentColor28 = r_2.p;
    public static final long accentColor29 = r_2.o;
    public static final long accentColor30 = r_2.s;
    public static final long accentColor31 = r_2.h;
    public static final long accentColor32 = r_2.n;
    public static final long accentColor33 = r_2.x;
    public static final long accentColor34 = r_2.M;
    public static final long accentColor35 = r_2.N;
}
