/*
 * Shows a text and an icon inside the view with id interscreen of the transformed page, setting
 * their alpha from the pager position. setDrawable and setText supply the content before transform
 * runs, and both are handed to addInterscreenView as stored, where Preconditions checks them. The
 * type is only reported by getType.
 */
package de.caldetix.yana.common.ui.transformations.viewpager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.R;
import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import timber.log.Timber;

public final class InterscreenTransformation extends AbstractPageTransformation {

    /** May be null if not set. */
    private Drawable mDrawable;

    /** The text to show for current transformation. */
    private String mText;

    private final TransformationType mType;

    public InterscreenTransformation(@NonNull final TransformationType type) {
        mType = Preconditions.get(type);
    }

    @Override
    @NonNull
    public TransformationType getType() {
        return mType;
    }

    public void setDrawable(@NonNull final Drawable drawable) {
        mDrawable = Preconditions.get(drawable);
    }

    public void setText(@NonNull final String text) {
        mText = Preconditions.get(text);
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint at, final float position) {
        // When the interscreen view is missing, only a warning is logged and nothing is changed.
        ViewAndroidUtils
                .findOptionalView(getView(), R.id.interscreen)
                .ifSome(it -> addInterscreenView(it, mDrawable, mText, position))
                .ifNone(() -> Timber.w("Cannot find interscreen view!"));
    }

    /** Animate an interscreen view that should be located in container. */
    private void addInterscreenView(@NonNull final View container,
                                    @NonNull final Drawable drawable,
                                    @NonNull final String text,
                                    final float position) {
        Preconditions.checkNotNull(container);
        Preconditions.checkNotNull(drawable);
        Preconditions.checkNotNull(text);

        // Both children are looked up by id inside container and cast, so they must be a TextView
        // and an ImageView.
        final TextView textView = (TextView) ViewAndroidUtils.find(container, R.id.interscreen_text_view);
        textView.setText(text);
        textView.setAlpha(getInterscreenAlpha(position));

        final ImageView icon = (ImageView) ViewAndroidUtils.find(container, R.id.interscreen_icon);
        icon.setImageDrawable(drawable);
        icon.setAlpha(getInterscreenAlpha(position));
    }

    /**
     * Alpha peaks in the middle of the -1..0 range and is scaled by 1.4 and capped, so it stays
     * fully opaque near the middle: -0.5 gives 1.4, capped to 1.0; -0.25 gives (1 - 0.25 * 2) *
     * 1.4 = 0.7; 0 and -1 give 0.
     */
    public static float getInterscreenAlpha(final float position) {
        // The alpha of an interscreen should have a 2x ease in-out transition:
        if (position > 0 || position < -1) { // fully transparent outside -1..0 range
            return 0.0f;
        }

        // Linear ease in-out:
        final float alpha = (1 - Math.abs(Math.abs(position) - 0.5f) * 2) * 1.4f;
        return Math.min(alpha, 1.0f);
    }

    /**
     * Nothing is reset here, so the text and icon keep their last alpha.
     */
    @Override
    public void clear() {
    }
}
