package de.caldetix.yana.common.ui.transformations.viewpager;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;

/**
 * An amplified fade in/out (alpha) transformation for a view.
 */
public final class AmplifiedFadeTransformation extends AbstractPageTransformation {

    @Override
    @NonNull
    public TransformationType getType() {
        return TransformationType.AMPLIFIED_FADE;
    }

    /**
     * Alpha drops 10 units per unit of position, on either side of the page: position 0.05 gives
     * 0.5, and 0.1 or more gives 0. Clamped so it never goes negative.
     */
    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint at, final float position) {
        // Amplify factor is 10 (transition goes 10x faster)
        getView().setAlpha(Math.max(0.0f, 1.0f - Math.abs(position) * 10));
    }

    @Override
    public void clear() {
        getView().clearAnimation();
        getView().setScaleX(1.0f);
        getView().setScaleY(1.0f);

        // clear the other view
        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
