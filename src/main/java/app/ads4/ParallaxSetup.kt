/*
 * Builds the view tree for a parallax banner and stores it on the adapter. A ParallaxContainer
 * wraps adapter.rendererView and sits in a RelativeLayout with the presenter's view pinned
 * top-right. A mute control is added when adapter.i is non-null and needsMuteControl() is true.
 * The layout takes the ad's background colour. setup reads parallaxAd and rendererView, so both
 * must be available before it runs.
 */
package app.ads4

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.RelativeLayout
import ad.visibility.MuteControlledAdView
import ad.visibility.MuteControlledView
import ads.feedback.AdAuctionConfig
import ads.feedback.WhyThisAdPresenter
import app.ads.FontSize
import app.render.LambdaDispatcher
import com.callara.displaysdk.adadapter.SASParallaxBannerAdapter

class ParallaxSetup(
    private val adapter: SASParallaxBannerAdapter,
    private val context: Context,
    private val feedbackController: AdAuctionConfig,
) {
    fun setup() {
        // The container is created first because the next lines set its params and child, and its
        // constructor reads parallaxAd's width and height.
        adapter.renderedViewParallaxContainer = ParallaxContainer(adapter, context)
        // -1 is MATCH_PARENT for both dimensions; the badge params below use -2, WRAP_CONTENT.
        adapter.renderedViewParallaxContainer.layoutParams = FrameLayout.LayoutParams(
            -1, -1,
        ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        adapter.renderedViewParallaxContainer.addView(
            adapter.rendererView,
            FrameLayout.LayoutParams(-1, -1),
        )

        val layout = RelativeLayout(context)
        layout.addView(adapter.renderedViewParallaxContainer)
        val params = RelativeLayout.LayoutParams(-2, -2)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // This cast is unchecked, so the controller passed in must be a WhyThisAdPresenter or this
        // throws ClassCastException.
        val presenter = feedbackController as WhyThisAdPresenter
        layout.addView(presenter.adView, params)
        presenter.updateAdSize(FontSize.SMALL)

        val parallaxState = adapter.i
        if (parallaxState != null && parallaxState.needsMuteControl()) {
            val muteControlledAdView =
                adapter.b(context) as MuteControlledAdView
            adapter.h = muteControlledAdView
            val muteControlledView = muteControlledAdView as MuteControlledView
            muteControlledView.setMuteControllerListener(
                LambdaDispatcher(adapter, 7),
            )
            muteControlledView.setMuteButtonSize(FontSize.SMALL)
            layout.addView(muteControlledView.view)
        }

        val parallaxAd = adapter.parallaxAd
        layout.setBackgroundColor(parallaxAd.backgroundColor)
        adapter.parallaxBannerView = layout
        // Registered only after parallaxBannerView is assigned, since the view tree observer is
        // read from that field.
        adapter.parallaxBannerView.viewTreeObserver
            .addOnPreDrawListener(adapter.onPreDrawListener)
    }
}
