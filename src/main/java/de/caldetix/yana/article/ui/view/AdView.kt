/*
 * Renders a native ad from one of two supported ad types in a card built from AdViewBinding. bind
 * copies the ad's icon, headline, body and call to action into adBody and maps adBody's views onto
 * adUnifiedView. It then hands the native ad over, subscribes to clicks and dispatches the shown
 * intention. dispose ends only the click subscription and leaves the views in place.
 */
package de.caldetix.yana.article.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.dfp.natives.AppNativeDfpAd
import de.caldetix.yana.ads.dfp.natives.AppNativePubAd
import de.caldetix.yana.article.model.AdNativeViewModel
import de.caldetix.yana.article.mvi.NewAdClickedIntention
import de.caldetix.yana.article.mvi.NewAdShownIntention
import de.caldetix.yana.article.ui.R
import de.caldetix.yana.article.ui.databinding.AdViewBinding
import de.caldetix.yana.mvi.IDispatcher
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.uikit.extension.show
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.Locale

@SuppressLint("ViewConstructor")
class AdView(
    context: Context,
    attrs: AttributeSet?,
    private val dispatcher: IDispatcher
) : CardView(context, attrs, 0), IBindableView<AdNativeViewModel> {

    /**
     * Inflated with this card as parent at construction, so the layout exists before any bind.
     */
    val binding = AdViewBinding.inflate(LayoutInflater.from(context), this)

    private var disposable: Disposable? = null

    override fun bind(model: AdNativeViewModel) {
        // Only AppNativeDfpAd and AppNativePubAd are accepted, and any other ad type throws
        // IllegalArgumentException before anything is bound.
        val nativeAd = when (val ad = model.ad) {
            is AppNativeDfpAd -> ad.nativeAd
            is AppNativePubAd -> ad.nativeAd
            else -> throw IllegalArgumentException("ad has to be one of the AppNativeDfpAd or AppNativePubAd type")
        }

        with(binding) {
            adBody.getMediaView().show()

            with (adBody) {
                setIcon(nativeAd.icon?.drawable)
                setAdTitle(nativeAd.headline)
                setDescription(nativeAd.body)
                setCta(nativeAd.callToAction)

                (getAdLabel() as TextView).text = this@AdView.context.resources.getString(R.string.advertising).run {
                    lowercase(Locale.getDefault()).replaceFirstChar {
                        it.titlecase(Locale.getDefault())
                    }
                }
            }

            // Asset views are mapped onto adUnifiedView before setNativeAd is called on it.
            registerAdView()

            adUnifiedView.setNativeAd(nativeAd)

            listenForAdClick(model.ad)

            // The shown intention is sent last, after the ad is attached and the click listener is
            // in place.
            dispatcher.dispatchIntention(NewAdShownIntention(model.ad))
        }
    }

    private fun listenForAdClick(ad: AppNativeAd) {
        // The subscription replaces any previous reference, and errors from the click stream are
        // only logged.
        disposable = ad.clickedStream().subscribe({
            dispatcher.dispatchIntention(NewAdClickedIntention(ad))
        }, { e -> Timber.w(e, "Cannot send ad click event.") })
    }

    private fun registerAdView() {

        with(binding) {
            with(adUnifiedView) {

                headlineView = adBody.getTitleView()
                bodyView = adBody.getDescriptionView()
                iconView = adBody.getIconView()
                callToActionView = adBody.getCtaView()
                mediaView = adBody.getMediaView()
            }
        }
    }

    override fun dispose() {
        disposable?.dispose()
    }
}
