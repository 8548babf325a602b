/*
 * Shows a display ad inside a card and reports its impression and clicks as intentions on the
 * dispatcher. A bind reports the ad as shown, subscribes to the ad's click stream and adds the
 * ad's own view as the card's child. dispose both ends the subscription and strips the card's
 * children, so a rebound card holds only the newest ad.
 */
package de.caldetix.yana.article.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.article.model.AdDisplayViewModel
import de.caldetix.yana.article.mvi.NewAdClickedIntention
import de.caldetix.yana.article.mvi.NewAdShownIntention
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.recyclerview.IBindableView
import io.reactivex.disposables.Disposable
import timber.log.Timber

@SuppressLint("ViewConstructor")
class AdDisplayView(
    context: Context,
    attrs: AttributeSet?,
    private val dispatcher: IDispatcher
) : CardView(context, attrs, 0), IBindableView<AdDisplayViewModel> {

    private var disposable: Disposable? = null

    override fun bind(model: AdDisplayViewModel) {

        // The shown intention is dispatched at bind time, before the view is attached.
        dispatcher.dispatchIntention(NewAdShownIntention(model.ad))

        // listenForAdClick calls dispose first, which also removes old children, so it has to come
        // before addView below.
        listenForAdClick(model.ad)

        with(model.ad.view) {
            // Fills the card's width, takes its own height and is centred in the card.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        }
        addView(model.ad.view)
    }

    private fun listenForAdClick(ad: DisplayAd) {
        dispose()

        // Stream errors are only logged, and nothing is dispatched for them.
        disposable = ad.clickedStream().subscribe({
            dispatcher.dispatchIntention(NewAdClickedIntention(ad))
        }, { e -> Timber.w(e, "Cannot send ad click event.") })
    }

    override fun dispose() {
        disposable?.dispose()
        removeAllViews()
    }
}
