/*
 * Loops an animation on one view. shakeView loads the animation, registers this object as its
 * listener and posts this Runnable. run starts the animation, and each end re-posts run after 5000
 * ms, so the animation replays with a five-second pause.
 */
package com.norvavo.android.ui.animation;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;

/**
 * This class may play animations on a particular view.
 */
public class ShakeAnimation implements Animation.AnimationListener, Runnable {

	/**
	 * Both fields are read from DaggerInjector when the object is constructed, so injection must
	 * be ready by then.
	 */
	Context context = DaggerInjector.get().getContext();
	Animation shakeAnimation;
	View view;
	Handler handler = DaggerInjector.get().getHandler();

	/**
	 * Play animation on given view using this Animator.
	 *
	 * @param view the view to animate.
	 */
	public void shakeView(View view) {
		shakeAnimation = getAnimation();
		this.view = view;
		// Clears any animation already running on the view before the new one is queued.
		this.view.clearAnimation();
		shakeAnimation.setAnimationListener(this);
		// Posted rather than started directly, so the animation begins on the handler's thread.
		handler.post(this);
	}

	Animation getAnimation() {
		return AnimationUtils.loadAnimation(context, R.anim.applause_shake);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		handler.postDelayed(this, 5000);
	}

	@Override
	public void run() {
		view.startAnimation(shakeAnimation);
	}
}
