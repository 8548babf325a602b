package de.caldetix.yana.lookandfeel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import timber.log.Timber;

/**
 * Customized {@link AppCompatTextView} to set up a typeface.
 */
public class TypefaceTextView extends AppCompatTextView {
    /**
     * Stays null until setFontByName runs, either from the XML attribute or from code.
     */
    private String mFontName;
    private boolean mHasOverlappingRendering = true;

    /**
     * Creates a new instance of the {@link TypefaceTextView}.
     *
     * @param context the current {@link Context}.
     */
    public TypefaceTextView(final Context context) {
        // This constructor skips init. No XML font is applied and hasOverlappingRendering stays
        // true.
        super(context);
    }

    /**
     * Creates a new instance of the {@link TypefaceTextView}
     *
     * @param context the current {@link Context}
     * @param attrs the given {@link AttributeSet}.
     */
    public TypefaceTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Creates a new instance of the {@link TypefaceTextView}
     * @param context the current {@link Context}
     * @param attrs the given {@link AttributeSet}.
     * @param defStyle the style definition
     */
    public TypefaceTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Initialises the current text view with the passed in attrs
     * @param attrs the given {@link AttributeSet}
     */
    private void init(@Nullable final AttributeSet attrs) {
        // Skipped in the layout editor and when there are no attributes, leaving the default
        // typeface.
        if (attrs != null && !isInEditMode()) {
            final TypedArray styleable = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TypefaceTextView);

            // A missing fontName attribute is only logged. The view keeps its inherited typeface.
            Option.ofObj(styleable.getString(R.styleable.TypefaceTextView_fontName))
                  .matchAction(this::setFontByName, () ->
                          Timber.e("No font name XML attribute defined for resource: %s. Have "
                                  + "you forgotten to set it up there?", getSafeResourceEntryName())
                   );

            mHasOverlappingRendering = styleable.getBoolean(
                    R.styleable.TypefaceTextView_hasOverlappingRendering,
                    mHasOverlappingRendering);

            // Recycle only after all attribute reads, because the TypedArray must not be used once
            // recycled.
            styleable.recycle();
        }
    }

    /**
     * Returning false lets the framework skip the offscreen layer when applying alpha. It defaults
     * to true unless the XML attribute says otherwise.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return mHasOverlappingRendering;
    }

    /**
     * Sets the {@link TypefaceTextView} text view typeface.
     *
     * @param name the name of the font to set
     */
    public void setFontByName(@NonNull final String name) {
        // Stores the name before applying the typeface, so getFontName reflects the latest
        // request.
        Preconditions.checkNotNull(name, "Font Name cannot be null." );
        mFontName = name;
        setTypeface(ViewAndroidUtils.getTypeface(getContext(), name));
    }

    /**
     * Returns the font family's name.
     *
     * @return the name of the font
     */
    @Nullable
    public String getFontName() {
        return mFontName;
    }

    /**
     * Returns a safe resource entry name for the {@link TypefaceTextView}.
     *
     * @return the safe resource entry name
     */
    @NonNull
    private String getSafeResourceEntryName() {
        @IdRes final int id = getId();
        // NO_ID is mapped to a fixed label, because there is no resource entry name to look up for
        // a view without an id.
        return id == View.NO_ID
                ? "No ID"
                : getResources().getResourceEntryName(id);
    }
}
