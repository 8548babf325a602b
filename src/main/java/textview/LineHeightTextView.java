/*
 * Text view that applies a line height from a text appearance style when a theme flag allows it.
 * resolveDimension tries attribute ids in order and returns the first non-negative pixel size,
 * following theme attribute references. setTextAppearance calls it after the normal appearance is
 * applied.
 */
package textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import resources.Attrs;
import resources.Styleables;

import widget.AdPlayerHost;

import consent.CloseButtons;

public final class LineHeightTextView extends AdPlayerHost {

    public static int resolveDimension(Context context, TypedArray typedArray, int... resourceIds) {
        int dimensionPixelSize = -1;
        // Stops at the first id that yields a non-negative size; with no ids, or none set, the
        // result stays -1.
        for (int i = 0; i < resourceIds.length && dimensionPixelSize < 0; i++) {
            int index = resourceIds[i];
            TypedValue peekValue = new TypedValue();
            // Type 2 is TypedValue's attribute-reference type, so the size is looked up through
            // the current theme instead of read directly.
            if (typedArray.getValue(index, peekValue) && peekValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{peekValue.data});
                dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                // The temporary TypedArray is recycled once its value has been read.
                obtainStyledAttributes.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return dimensionPixelSize;
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        super.setTextAppearance(context, i);
        // The theme flag defaults to true, so line height is applied unless a theme turns it off.
        if (CloseButtons.resolveBoolean(context, Attrs.textAppearanceLineHeightEnabled, true)) {
            TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, Styleables.MaterialTextAppearance);
            // The platform line-height attribute is tried before the library one, so it wins when
            // both are set.
            int resolveDimension = resolveDimension(getContext(), obtainStyledAttributes, Styleables.MaterialTextAppearance_android_lineHeight, Styleables.MaterialTextAppearance_lineHeight);
            obtainStyledAttributes.recycle();
            // A value of -1 means neither attribute resolved, and the line height set earlier is
            // left unchanged.
            if (resolveDimension >= 0) {
                setLineHeight(resolveDimension);
            }
        }
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
