/*
 * Fills the interscreen container inside the page with an image and a text, and fades both by the
 * paging position, peaking halfway between pages. The drawable and text must be set before
 * transform runs, as addInterscreenView requires both non-null. If the container is missing only a
 * warning is logged. The type passed in tells the up and down variants apart; clear does nothing.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.caldetix.yana.R;
import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.ui.base.ViewAndroidUtils;

import timber.log.Timber;

public final class InterscreenTransformation extends AbstractPageTransformation
{
    private static final float HALF = 0.5f;
    private static final float COMPRESSION = 1.4f;

    /**
     * Reported by getType; it is the only thing that differs between the up and down variants.
     */
    private final TransformationType mType;
    private Drawable mDrawable;
    private String mText;

    public InterscreenTransformation(final TransformationType transformationType)
    {
        mType = Preconditions.get(transformationType);
    }

    @Override
    public TransformationType getType()
    {
        return mType;
    }

    public void setDrawable(final Drawable imageDrawable)
    {
        mDrawable = Preconditions.get(imageDrawable);
    }

    public void setText(final String text)
    {
        mText = Preconditions.get(text);
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float position)
    {
        // The lambdas read the fields at call time, so setDrawable and setText may be called again
        // between transforms.
        ViewAndroidUtils.findOptionalView(getView(), R.id.mainshot_interscreen_container)
            .ifSome(v -> addInterscreenView(v, mDrawable, mText, position))
            .ifNone(() -> Timber.w("Cannot find interscreen view!"));
    }

    @Override
    public void clear()
    {
    }

    private void addInterscreenView(final View parent, final Drawable drawable, final String text, final float position)
    {
        Preconditions.checkNotNull(parent);
        Preconditions.checkNotNull(drawable);
        Preconditions.checkNotNull(text);

        final TextView textView = ViewAndroidUtils.find(parent, R.id.mainshot_interscreen_text);
        textView.setText(text);
        textView.setAlpha(getInterscreenAlpha(position));

        final ImageView imageView = ViewAndroidUtils.find(parent, R.id.mainshot_interscreen_image);
        imageView.setImageDrawable(drawable);
        imageView.setAlpha(getInterscreenAlpha(position));
    }


    public static float getInterscreenAlpha(final float position)
    {
        // Only positions in [-1, 0] show anything: 0 and -1 give 0, -0.25 gives 1.4 × 0.5 = 0.7,
        // and -0.5 gives 1.4, capped at 1, so the compression widens the fully visible band around
        // the middle.
        return (position > 0 || position < -1)
                ? 0.0f
                : Math.min(
                        1.0f,
                        COMPRESSION * (1.0f - Math.abs((Math.abs(position) - HALF) * 2)));
    }
}
