/*
 * Shrinks the page as it moves away, down to half size, and snaps back to full size once the
 * anchor distance is exactly 0 or 1; clear resets alpha on both views and scale on the clear view.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;
import de.caldetix.yana.internal.utils.Preconditions;

public final class ScaleDownTransformation extends AbstractPageTransformation
{
    @Override
    public TransformationType getType()
    {
        return TransformationType.SCALE_DOWN;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float position)
    {
        Preconditions.checkNotNull(anchorPoint);

        final boolean transformationOver = isTransformationOver(anchorPoint, position);
        // E.g. position 0.3 gives 0.7, and 0.8 is held at the 0.5 floor.
        final float scaleFactor = transformationOver ? 1.0f : Math.max(0.5f, 1 - Math.abs(position));

        getView().setScaleX(scaleFactor);
        getView().setScaleY(scaleFactor);

    }

    @Override
    public void clear()
    {
        getView().clearAnimation();
        getView().setAlpha(1.0f);

        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
