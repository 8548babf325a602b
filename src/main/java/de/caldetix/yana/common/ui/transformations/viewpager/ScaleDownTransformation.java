package de.caldetix.yana.common.ui.transformations.viewpager;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;

/**
 * A transformation where the view is scaled down (at most to half its size).
 */
public final class ScaleDownTransformation extends AbstractPageTransformation {

    @Override
    @NonNull
    public TransformationType getType() {
        return TransformationType.SCALE_DOWN;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint at, final float position) {

        Preconditions.checkNotNull(at);

        final float scale;
        // views shrink to 0.5 and jump back to full size once the transformation is over
        if (isTransformationOver(at, position)) {
            scale = 1.0f;
        } else {
            // Position 0.3 gives 0.7; anything past 0.5 in either direction gives 0.5.
            scale = Math.max(0.5f, 1 - Math.abs(position));
        }

        getView().setScaleX(scale);
        getView().setScaleY(scale);
    }

    @Override
    public void clear() {

        // Stop and finalize current view animations and reset its alpha.
        getView().clearAnimation();
        getView().setAlpha(1.0f);

        // clear the other view
        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
