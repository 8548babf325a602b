/*
 * Adapts an untyped delegate to the MraidController and EndcardClickListener callbacks by casting
 * it on every call. onLinkClicked needs an EndCardController and forwards its isCustomEndCard flag
 * to that controller's click listener. Every other callback needs an AdViewContainer and mostly
 * forwards to its presenter. A delegate of the wrong type fails with ClassCastException only when
 * a callback runs, not at construction.
 */
package callbacks

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.media2.AdViewContainer
import app.mraid.MraidController

internal class ControllerBridge(private val delegate: Any) : MraidController, EndcardClickListener {

    override fun onLinkClicked(url: String?) {
        // With no click listener set the click is dropped.
        with(delegate as EndCardController) { clickListener?.onLinkSelected(url, isCustomEndCard) }
    }

    override fun onDismiss() = with(delegate as AdViewContainer) { closeAd() }

    override fun onExpandedChanged(isCustomEndCard: Boolean?) = with(delegate as AdViewContainer) {
        // The spinner is hidden in both branches.
        spinner?.isGone = true
        // A null flag throws NullPointerException here.
        if (isCustomEndCard!!) {
            presenter.onCustomEndCardImpression()
            // endCardView must be non-null; bringing it to the front draws it over its siblings.
            endCardView!!.bringToFront()
            skipButton?.isInvisible = true
        } else
            presenter.onAdImpression()
    }

    override fun onReady(closed: Boolean?) = with(delegate as AdViewContainer) {
        // The closed result is reported before the ad is finished.
        presenter.onEndCardClosed(closed)
        presenter.finishAd()
    }

    override fun onReset() = with(delegate as AdViewContainer) { presenter.onEndCardFailed() }

    override fun onLoading(loaded: Boolean?) = with(delegate as AdViewContainer) { presenter.onEndCardLoaded(loaded) }

    override fun onLinkSelected(url: String?, isCustomEndCard: Boolean?) = with(delegate as AdViewContainer) {
        // A custom end card passes a null url with true, dropping the clicked url; otherwise the
        // url goes on with false.
        if (isCustomEndCard!!) {
            presenter.handleExternalUrl(null, true)
            presenter.onCustomEndCardClick()
        } else {
            presenter.handleExternalUrl(url, false)
            presenter.onDefaultEndCardClick()
        }
    }
}
