package theme;

import B0.K_2;

import M0.f_2;
import M0.g_2;

public abstract class TextStyleDefaults {
    /**
     * Base copied by every style in TextStyles, so a change here reaches all fifteen.
     */
    public static final K_2 defaultTextStyle = K_2.a(K_2.d, 0L, 0L, null, null, 0L, 0L, new g_2(f_2.a, 0), 15204351);
}
