/*
 * Shifts the page up in step with the paging position, then fades and shrinks it over 250 ms. When
 * the animation ends, a listener puts translation, alpha and scale back, so the same view can be
 * shown again as new. clear resets only the clear view.
 */
package de.caldetix.yana.internal.ui.transformations.viewpager;

import android.animation.Animator;
import android.view.View;

import de.caldetix.yana.common.ui.listeners.SimpleAnimatorListener;
import de.caldetix.yana.internal.ui.viewpager.transformers.ViewPagerTransformer;

public final class FadeOutTransformation extends AbstractPageTransformation
{
    @Override
    public TransformationType getType()
    {
        return TransformationType.FADE_OUT;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint anchorPoint, final float v)
    {
        final View view = getView();
        // E.g. position 0.5 on an 800 px view moves it up by 400 px.
        view.setTranslationY(-v * view.getHeight());

        final Animator.AnimatorListener listener = new SimpleAnimatorListener()
        {
            @Override
            public void onAnimationEnd(final Animator animation)
            {
                view.setTranslationY(0.0f);
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            }
        };

        view.animate()
                .alpha(0.0f)
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setDuration(250)
                .setStartDelay(0)
                .withLayer()
                .setListener(listener)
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
