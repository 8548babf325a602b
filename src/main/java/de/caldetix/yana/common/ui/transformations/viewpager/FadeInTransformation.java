/*
 * Fades and scales the transformed view in as a delayed animation that runs without further calls,
 * ignoring the anchor point and the pager position; clear() resets only the clear view.
 */
package de.caldetix.yana.common.ui.transformations.viewpager;

import android.view.View;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.ui.viewpager.transformers.ViewPagerTransformer;

/**
 * A transformation where the view is faded and scaled in.
 */
public final class FadeInTransformation extends AbstractPageTransformation {

    @Override
    @NonNull
    public TransformationType getType() {
        return TransformationType.FADE_IN;
    }

    @Override
    public void transform(final ViewPagerTransformer.AnchorPoint at, final float position) {
        // animate the view in
        final View v = getView();
        // Start values are applied at once, so the view stays hidden at 95% size during the 250 ms
        // delay and is fully shown 500 ms after transform() is called.
        v.setAlpha(0.0f);
        v.setScaleX(0.95f);
        v.setScaleY(0.95f);
        v.animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(250)
                .setStartDelay(250)
                .withLayer()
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
