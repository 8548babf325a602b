/*
 * Finishes a close animation. When the animator ends, the ad container is removed from its
 * temporary parent and re-added to the banner at full size and the origin. Then the session and
 * listeners are told the view closed.
 */
package com.callara.displaysdk.ad.banner

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewParent
import ad.sas.BannerListenerRunnable
import ke.AdSession
import app.core3.setLayoutSize

private class ReparentAnimatorListener(
    private val parent: ViewParent,
    private val bannerView: SASBannerView
) : AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        // The parent given at construction must be a ViewGroup, or this cast throws when the
        // animation ends.
        val adViewContainer = parent as ViewGroup
        adViewContainer.removeView(bannerView.adContainer)
        bannerView.addView(bannerView.adContainer)
        bannerView.adContainer.setLayoutSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        bannerView.adContainer.x = 0.0f
        bannerView.adContainer.y = 0.0f
        (bannerView.adSession as AdSession?)?.notifyAdViewClosed()
        bannerView.mainHandler.post(BannerListenerRunnable(bannerView, 5))
    }

    /**
     * A cancelled Android Animator still calls onAnimationEnd, so the reparenting happens there
     * either way.
     */
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
