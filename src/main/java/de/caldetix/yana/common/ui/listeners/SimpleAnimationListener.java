package de.caldetix.yana.common.ui.listeners;

import android.view.animation.Animation;

/**
 * {@link Animation.AnimationListener} whose callbacks do nothing; subclasses override the ones they need.
 */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
