/*
 * Binds a native ad model to a scroll card view and turns the ad's click and impression events
 * into intentions passed to dispatchIntention. A bind for the same ad as the current model is
 * skipped. Otherwise bind clears earlier subscriptions and fills the card's text and icon. It then
 * listens for media-ratio updates on the UI scheduler and sets a starting ratio computed from the
 * ad's media content, first image and the view's current ratio. All subscriptions share one
 * CompositeDisposable, which every new bind and dispose clear, so only the latest model's streams
 * stay live.
 */
package de.caldetix.yana.ads.ui

import android.content.Context
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.helpers.adNetwork
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.intention.AdImpressionIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.organisms.AdNativeScrollCardView
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.viewmodel.nativeAd
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ScrollAdNativeItem(
    context: Context,
    private val schedulers: ISchedulers,
    private val dispatchIntention: (Any) -> Unit) : IBindableView<AdNativeItemViewModel> {

    private var model: AdNativeItemViewModel? = null

    /**
     * Built on first access to view, then reused for every later bind.
     */
    private val componentView: AdNativeScrollCardView by lazy {
        AdNativeScrollCardView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        marginStart = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
                        marginEnd = resources.getDimension(R.dimen.card_horizontal_edge_margins).toInt()
                    }
        }
    }

    override val view: AdNativeScrollCardView
        get() = componentView

    /**
     * clear() disposes the held subscriptions but leaves the container usable for the next bind,
     * unlike dispose().
     */
    private val disposables = CompositeDisposable()

    override fun bind(model: AdNativeItemViewModel) {
        // After dispose the model is null, so the comparison is false and a bind with the same ad
        // runs again in full.
        if (this.model?.ad == model.ad) return
        // Cleared before the model is replaced, so the old ad's click or impression events cannot
        // dispatch intentions for a model that is no longer shown.
        disposables.clear()
        this.model = model
        val ad = model.nativeAd
        componentView.body.getMediaView().show()
        componentView.bind(
            ad,
            ad.headline,
            ad.body,
            ad.callToAction,
            ad.icon?.drawable,
            ad.advertiser
        )
        // The ratio is applied on the UI scheduler because setMediaContainerRatio changes views;
        // an error is only logged, and the subscription ends.
        disposables += componentView.body
            .observeFbMediaViewRatio(ad.adNetwork)
            .observeOn(schedulers.ui)
            .subscribe(
                    { componentView.setMediaContainerRatio(it) },
                    { Timber.e(it, "Failed to update ratio for FB ad") }
            )
        // The lambda captures this bind's model, so each click intention carries the model that
        // was bound when the subscription was made.
        disposables += model.ad.clickedStream()
            .observeOn(schedulers.computation)
            .subscribe(
                { dispatchIntention(AdClickIntention(model)) },
                { Timber.e(it, "Failed to handle ad click") }
            )
        disposables += model.ad.impressionStream()
                .observeOn(schedulers.computation)
                .subscribe(
                        { dispatchIntention(AdImpressionIntention(model)) },
                        { Timber.e(it, "Failed to handle ad impression") }
                )
        // Sets a starting ratio right away; a later emission from the ratio subscription above
        // overrides it.
        setMediaViewHeight(ad.mediaContent, ad, ad.adNetwork)
    }

    private fun setMediaViewHeight(
        content: MediaContent?,
        ad: NativeAd,
        network: AdvertisementNetwork) {
        // Passes null as the image drawable when the ad has no images, because firstOrNull returns
        // null on an empty list.
        componentView.setMediaContainerRatio(
            MediaViewAspectRatio.calculateMediaViewAspectRatio(
                content,
                ad.images.firstOrNull()?.drawable,
                componentView.body.getMediaViewRatio(),
                network))
    }

    override fun dispose() {
        // Resetting the model lets a later bind with the same ad subscribe again instead of being
        // skipped.
        model = null
        disposables.clear()
    }
}
