/*
 * Fades and scales the page in with a fixed animation on each transform call, ignoring anchor and
 * position; clear resets the clear view.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import android.view.View;

import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;

public final class FadeInTransformation extends AbstractPageTransformation
{
    @Override
    public TransformationType getType()
    {
        return TransformationType.FADE_IN;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float v)
    {
        final View view = getView();

        // Each call restarts from alpha 0 and 95% scale, then animates to full over 250 ms after a
        // 250 ms delay.
        view.setAlpha(0.0f);

        view.setScaleX(0.95f);
        view.setScaleY(0.95f);

        view.animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(250)
                .setStartDelay(250)
                .withLayer()
                .start();
    }

    @Override
    public void clear()
    {
        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
