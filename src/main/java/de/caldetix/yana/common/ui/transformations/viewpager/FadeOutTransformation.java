/*
 * Slides the transformed view by the pager offset, then fades and shrinks it out over 250 ms,
 * restoring all its properties when the animation ends; clear() resets only the clear view.
 */
package de.caldetix.yana.common.ui.transformations.viewpager;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.ui.listeners.SimpleAnimatorListener;
import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;

/**
 * A sharp transformation where the view is sharply faded out.
 */
public final class FadeOutTransformation extends AbstractPageTransformation {

    @Override
    @NonNull
    public TransformationType getType() {
        return TransformationType.FADE_OUT;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint at, final float position) {

        // We need to set the position here first
        final View view = getView();
        // Offsets the view against the pager position, e.g. a height of 800 and a position of 0.25
        // give a translation of -200.
        view.setTranslationY(view.getHeight() * -position);

        // Without this reset the view would stay invisible, shrunk and shifted after the fade,
        // since the animation leaves alpha at 0 and scale at 0.95.
        final SimpleAnimatorListener listener = new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                view.setTranslationY(0f);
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
    public void clear() {
        // clear the other view
        getClearView().clearAnimation();
        getClearView().setAlpha(1.0f);
        getClearView().setScaleX(1.0f);
        getClearView().setScaleY(1.0f);
    }
}
