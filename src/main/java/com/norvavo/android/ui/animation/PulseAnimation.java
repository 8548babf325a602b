/*
 * Plays the pulse animation at most once per instance. Unlike ShakeAnimation, nothing is re-posted
 * when the animation ends.
 */
package com.norvavo.android.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvavo.android.R;

public class PulseAnimation extends ShakeAnimation {

	boolean played = false;

	@Override
	Animation getAnimation() {
		return AnimationUtils.loadAnimation(context, R.anim.applause_pulse);
	}

	/**
	 * Empty override that cancels the parent's 5000 ms replay.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void shakeView(View view) {
		if(!played) {
			super.shakeView(view);
			played = true;
		}
	}
}
