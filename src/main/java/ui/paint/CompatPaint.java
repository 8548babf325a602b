package ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import colors.AlphaUtils;

/**
 * A {@link Paint} whose alpha and text-locale handling depend on the mode
 * chosen at construction. Mode 0 sets the alpha through the color before
 * API 30 and ignores text locale changes.
 */
public final class CompatPaint extends Paint {
    public final int compatMode;

    private final void applyLocales(LocaleList localeList) {}


    public CompatPaint() {
        super();

        compatMode = 0;
    }
    public CompatPaint(int flags, int mode) {
        // Assigned before super() so calls made during construction see the mode
        compatMode = mode;
        super(flags);
    }
    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        compatMode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }


    @Override
    public void setAlpha(int paramInt) {
        switch (compatMode) {
            case 0:
                // Before API 30, alpha is written into the top byte of the color and the RGB is
                // kept. For example, alpha 0x80 on color 0xFF112233 gives 0x80112233.
                if (Build.VERSION.SDK_INT < 30) {
                    int alpha = AlphaUtils.normalizeAlpha(paramInt);
                    int color = getColor();
                    setColor(alpha << 24 | color & 0xffffff);
                    break;
                }
                super.setAlpha(AlphaUtils.normalizeAlpha(paramInt));
                break;
            // Modes other than 0 pass the value through unnormalized.
            default:
                super.setAlpha(paramInt);
        }

    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (compatMode) {
            // Mode 0 drops locale changes, as the class doc states.
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
        }
    }
}
