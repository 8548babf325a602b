/*
 * Wraps an AdNativeScrollCardView as a bindable list item for native ads. bind skips an ad that is
 * already bound. Otherwise it fills the card from the NativeAd and sets the media container ratio.
 * It also subscribes to the media ratio, click and impression streams, turning clicks and
 * impressions into intentions. dispose drops the model and those subscriptions, while the lazily
 * built card is reused for every model.
 */
package de.caldetix.yana.topnews.ui.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.observeFbMediaViewRatio
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.intention.AdImpressionIntention
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.organisms.AdNativeScrollCardView
import de.caldetix.yana.viewmodel.AdNativeItemViewModel
import de.caldetix.yana.viewmodel.getNativeAd
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ScrollAdNativeItem constructor(
    context: Context,
    private val schedulers: ISchedulers,
    private val dispatchIntention: (Any) -> Unit
) : IBindableView<AdNativeItemViewModel> {

    private var model: AdNativeItemViewModel? = null
    private val disposables = CompositeDisposable()

    /**
     * Built on the first getView or bind and kept for the item's lifetime, with the same
     * horizontal edge margin on both sides.
     */
    private val componentView: AdNativeScrollCardView by lazy {
        AdNativeScrollCardView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                // getDimension returns pixels as a float, and toInt truncates them.
                marginStart = resources.getDimension(
                    R.dimen.card_horizontal_edge_margins
                ).toInt()

                marginEnd = resources.getDimension(
                    R.dimen.card_horizontal_edge_margins
                ).toInt()
            }
        }
    }

    override fun getView(): AdNativeScrollCardView {
        return componentView
    }

    override fun bind(model: AdNativeItemViewModel) {
        // Uses the ad's equals. After dispose the model is null, so binding the same ad again runs
        // the whole method.
        if (this.model?.ad == model.ad) return // avoid rebind same item
        this.disposables.clear() // dispose previous
        this.model = model

        val nativeAd: NativeAd = getNativeAd(model)

        componentView.body.mediaView.show()

        componentView.bind(
            nativeAd,
            if (getAdNetwork(nativeAd) != AdvertisementNetwork.FACEBOOK) {
                nativeAd.headline
            } else {
                nativeAd.advertiser
            },
            nativeAd.body,
            nativeAd.callToAction,
            nativeAd.icon?.drawable,
            nativeAd.advertiser
        )

        // Ratio changes touch the card's layout, so they are observed on the UI scheduler.
        val mediaRatioDisposable = observeFbMediaViewRatio(
            componentView.body,
            getAdNetwork(nativeAd)
        )
            .observeOn(schedulers.ui)
            .subscribe({ ratio ->
                componentView.setMediaContainerRatio(ratio)
            }, {
                Timber.e(it, "Failed to update ratio for FB ad")
            })
        disposables += mediaRatioDisposable

        // Click and impression intentions are delivered on the computation scheduler rather than
        // the UI thread.
        val clickDisposable = model.ad.clickedStream()
            .observeOn(schedulers.computation)
            .subscribe({
                dispatchIntention(AdClickIntention(model))
            }, {
                Timber.e(it, "Failed to handle ad click")
            })
        disposables += clickDisposable

        val impressionDisposable = model.ad.impressionStream()
            .observeOn(schedulers.computation)
            .subscribe({
                dispatchIntention(AdImpressionIntention(model))
            }, {
                Timber.e(it, "Failed to handle ad impression")
            })
        disposables += impressionDisposable

        // Sets the media ratio directly from the media content, the first image and the card's
        // current mediaViewRatio. The ratio stream above may replace it later.
        setMediaViewHeight(nativeAd.mediaContent, nativeAd, getAdNetwork(nativeAd))
    }

    private fun setMediaViewHeight(
        mediaContent: MediaContent?,
        ad: NativeAd,
        advertisementNetwork: AdvertisementNetwork
    ) {
        // An ad without images gives null here, so only the drawable argument becomes null.
        val image = ad.images.firstOrNull()
        val ratio = MediaViewAspectRatio.calculateMediaViewAspectRatio(
            mediaContent,
            image?.drawable,
            componentView.body.mediaViewRatio,
            advertisementNetwork
        )
        componentView.setMediaContainerRatio(ratio)
    }

    override fun dispose() {
        // Clearing the model lets the next bind run even for the same ad. clear keeps the
        // container usable for that bind.
        model = null
        disposables.clear()
    }
}
