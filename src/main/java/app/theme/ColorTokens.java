package app.theme;

import graphics.AdSession2;

/**
 * Color tokens of the app theme: a neutral grey scale plus a primary and an accent color.
 */
public abstract class ColorTokens {

    // ── Neutral scale ──
    public static final long black = AdSession2.fromLong(0xFF000000L);
    /**
     * Each literal is 0xAARRGGBB. The FF alpha keeps every token fully opaque. The grey steps run
     * from darkest to lightest.
     */
    public static final long darkGrey = AdSession2.fromLong(0xFF1A1A1AL);
    public static final long grey = AdSession2.fromLong(0xFF333333L);
    public static final long mediumGrey = AdSession2.fromLong(0xFF4D4D4DL);
    public static final long lightGrey = AdSession2.fromLong(0xFF666666L);
    public static final long paleGrey = AdSession2.fromLong(0xFF999999L);
    public static final long softGrey = AdSession2.fromLong(0xFFCCCCCCL);
    public static final long faintGrey = AdSession2.fromLong(0xFFE5E5E5L);
    public static final long white = AdSession2.fromLong(0xFFFFFFFFL);

    /**
     * Brand colors. ToggleStyles passes primary in both schemes.
     */
    public static final long primary = AdSession2.fromLong(0xFF1DB8DAL);
    public static final long accent = AdSession2.fromLong(0xFFFF3B30L);

    static {
        // Further palette values that no token keeps.
        AdSession2.fromLong(0xFF42C8E6L);
        // The results are discarded and are stored in no token.
        AdSession2.fromLong(0xFF6FD5ECL);
        AdSession2.fromLong(0xFF808080L);
        AdSession2.fromLong(0xFFB2B2B2L);
        AdSession2.fromInt(0);
        AdSession2.fromLong(0xFFFFC107L);
        AdSession2.fromLong(0xFF34C759L);
    }
}
