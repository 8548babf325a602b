package de.caldetix.yana.lookandfeel;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * Both update methods are overridden, so the superclass's family-based styling never runs. Only
 * mType and mSpacing take effect.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private Typeface mType;
    private float mSpacing;

    /**
     * Creates a new typeface input with a custom Spacing
     * @param type the {@link Typeface}
     * @param spacing the spacing between letters
     */
    public CustomTypefaceSpan(@NonNull final Typeface type, final float spacing) {
        super("");
        mType = type;
        mSpacing = spacing;
    }

    @Override
    public void updateDrawState(@NonNull final TextPaint drawState) {
        // Draw and measure apply the same typeface and spacing, so the measured width matches the
        // drawn text.
        applyCustomTypeFace(drawState, mType);
    }

    @Override
    public void updateMeasureState(@NonNull final TextPaint paint) {
        applyCustomTypeFace(paint, mType);
    }

    /**
     * Sets the typeface with custom spacing
     * @param paint the passed in paint
     * @param type the typeface to apply
     */
    private void applyCustomTypeFace(
            @NonNull final TextPaint paint,
            @NonNull final Typeface type) {
        final int oldStyle;
        final Typeface old = paint.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        oldStyle = old == null ? 0 : old.getStyle();

        // These are the style bits the old paint had but the new typeface lacks. For example, old
        // BOLD_ITALIC (3) and new NORMAL (0) give fake = 3. Bold is then faked, while italic is
        // dropped. Fake bold is only ever switched on here, never cleared.
        final int fake = oldStyle & ~type.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        paint.setLetterSpacing(mSpacing);
        paint.setTypeface(type);
    }
}
