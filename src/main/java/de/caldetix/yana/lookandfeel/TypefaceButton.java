/*
 * A button that takes its typeface from a font name, either from the fontName attribute of the
 * TypefaceTextView styleable when built from XML, or later through setFontByName.
 * ViewAndroidUtils.getTypeface resolves the name for the view's context.
 */
package de.caldetix.yana.lookandfeel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import de.caldetix.yana.ui.base.ViewAndroidUtils;

public class TypefaceButton extends AppCompatButton {
    public TypefaceButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable final AttributeSet attrs) {
        // Returns early in the layout editor preview and when there are no attributes, so no
        // styled array is obtained in those cases.
        if (attrs == null || isInEditMode()) {
            // nothing to initialize
            return;
        }

        final TypedArray styled = getContext()
                .obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        setFontByName(styled.getString(R.styleable.TypefaceTextView_fontName));
        // The TypedArray is recycled after its one read and must not be used after this line.
        styled.recycle();
    }

    public void setFontByName(final @Nullable String fontName) {
        // A null name, which is the case when the attribute is absent, leaves the button's current
        // typeface unchanged.
        if (fontName == null) {
            // skip since no font name is set
            return;
        }

        final Typeface typeface = ViewAndroidUtils.getTypeface(getContext(), fontName);
        setTypeface(typeface);
    }
}
