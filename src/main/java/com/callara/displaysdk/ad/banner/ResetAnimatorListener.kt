/*
 * Finishes an expand animation by restoring the ad container to full size at the origin of its
 * current parent. It then notifies the session of the expansion and posts a listener runnable.
 */
package com.callara.displaysdk.ad.banner

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.view.ViewGroup.LayoutParams
import ad.sas.BannerListenerRunnable
import ke.AdSession
import app.core3.setLayoutSize

class ResetAnimatorListener(private val bannerView: SASBannerView) : AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        bannerView.adContainer.setLayoutSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        bannerView.adContainer.x = 0.0f
        bannerView.adContainer.y = 0.0f
        (bannerView.adSession as AdSession?)?.notifyAdViewExpanded()
        bannerView.mainHandler.post(BannerListenerRunnable(bannerView, 6))
    }

    /**
     * Empty because a cancelled Animator still reports onAnimationEnd, where the reset is done.
     */
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
