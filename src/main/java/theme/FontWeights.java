package theme;

import G0.k_2;

/**
 * Read by TypeScaleTokens; every weight there resolves to one of these two.
 */
public abstract class FontWeights {
    public static final k_2 mediumFontWeight = k_2.g;
    public static final k_2 regularFontWeight = k_2.f;
}
