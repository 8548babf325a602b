/*
 * Fades the page out ten times faster than it moves, and clear resets the scale of both views and
 * the alpha of the clear view.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;

public final class AmplifiedFadeTransformation extends AbstractPageTransformation
{
    @Override
    public TransformationType getType()
    {
        return TransformationType.AMPLIFIED_FADE;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float position)
    {
        // E.g. position 0.05 gives alpha 0.5, and any |position| of 0.1 or more gives 0.
        getView().setAlpha(Math.max(0, 1 - Math.abs(position) * 10));
    }

    @Override
    public void clear()
    {
        getView().clearAnimation();
        getView().setScaleX(1.0f);
        getView().setScaleY(1.0f);

        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
