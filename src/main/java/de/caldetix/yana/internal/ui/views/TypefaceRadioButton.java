package de.caldetix.yana.internal.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

/**
 * Radio button that applies the typeface named in its XML attributes.
 */
public class TypefaceRadioButton extends AppCompatRadioButton {

    public TypefaceRadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypefaceRadioButton(final Context context,
                               final AttributeSet attrs,
                               final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Initializes the view.
     *
     * @param attrs - attributes set.
     */
    private void init(final AttributeSet attrs) {
        // Null attrs or the layout editor preview leave the default typeface, because the font
        // lookup is skipped in edit mode.
        Option.ofObj(attrs)
            .filter(a -> !isInEditMode())
            .ifSome(this::setFontFromAttr);
    }

    /**
     * Applies the typeface named in the TypefaceTextView styleable.
     *
     * @param attrs attributes set
     */
    private void setFontFromAttr(final AttributeSet attrs) {
        final TypedArray styleable = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.TypefaceTextView);
        // Index 0 is the first attribute of the TypefaceTextView styleable. A missing attribute
        // yields null.
        final String typefaceName = styleable.getString(0);
        Preconditions.get(typefaceName);

        setFontByName(typefaceName);
        // Recycling returns the TypedArray to a shared pool, so it must not be read afterwards.
        styleable.recycle();
    }

    /**
     * Sets font by typeface name.
     *
     * @param typefaceName name for desired typeface
     */
    private void setFontByName(final String typefaceName) {
        setTypeface(ViewAndroidUtils.getTypeface(getContext(), typefaceName));
    }
}
