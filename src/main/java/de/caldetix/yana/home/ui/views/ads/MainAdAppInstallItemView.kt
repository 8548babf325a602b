/*
 * Shows a native app-install advertisement as a full-width RecyclerView item. bind keeps the model
 * and fills the ad body: it sizes the media area, chooses between media view and image, and sets
 * title, description and call to action. It then links the body's subviews to the
 * NativeAppInstallAdView and only afterwards hands that view the ad. Subclasses supply only the
 * layout resource and the concrete model type.
 */
package de.caldetix.yana.home.ui.views.ads

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.formats.NativeAppInstallAdView

import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.INativeAdvertisementBody
import de.caldetix.yana.helpers.getAdNetwork
import de.caldetix.yana.helpers.MediaViewAspectRatio
import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainAdAppInstallItemViewModel
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.viewId

@SuppressLint("ViewConstructor")
abstract class MainAdAppInstallItemView<T : MainAdAppInstallItemViewModel> : FrameLayout, IBindableView<T> {
    private val adBody by viewId<NativeHomeAdvertisementBody>(R.id.ad_body)
    private val nativeAdView by viewId<NativeAppInstallAdView>(R.id.ad_container)
    private lateinit var model: T

    /**
     * Inflating into this frame must happen before bind, because the ad_body and ad_container
     * lookups resolve against the inflated children. The RecyclerView layout params make the item
     * full width and as tall as its content.
     */
    constructor(context: Context, layout: Int) : super(context) {
        inflate(context, layout, this)
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun bind(model: T) {
        this.model = model
        adBody.apply {
            setMediaViewHeight(adBody, model.ad.videoController, model.ad.images.firstOrNull()?.drawable)

            // For non-Yahoo networks the image view is hidden, the media view is shown and only
            // the icon is set. For Yahoo, setImages receives the first image and the icon, and
            // visibility is left to it.
            if (model.ad.getAdNetwork() != AdvertisementNetwork.YAHOO) {
                this.imageView?.visibility = View.GONE
                this.mediaView?.visibility = View.VISIBLE
                setIcon(model.ad.icon?.drawable)
            } else {
                setImages(model.ad.images.firstOrNull()?.drawable, model.ad.icon?.drawable)
            }

            // The AdChoices icon container is hidden for every ad, whatever its network.
            setAdChooseIconContainerVisibility(View.GONE)
            setAdTitle(model.ad.headline?.toString())
            setDescription(model.ad.body?.toString())
            setCta(model.ad.callToAction?.toString())
        }

        // The asset views are assigned to the ad view before setNativeAd, so the ad is attached
        // with its headline, body, icon, call-to-action, media and image views already known.
        registerAdView()
        nativeAdView.setNativeAd(model.ad)
    }

    override fun dispose() { }

    private fun registerAdView() {
        nativeAdView.apply {
            headlineView = adBody.titleView
            bodyView = adBody.descriptionView
            iconView = adBody.iconView
            callToActionView = adBody.ctaView
            mediaView = adBody.mediaView
            imageView = adBody.imageView
        }
    }

    /**
     * Changes layout only when the body reports a resizeable media view whose parent is a
     * ConstraintLayout; otherwise nothing happens. The computed ratio goes into both the media
     * view and the content host as "H,ratio:1", so height follows width. For example, a ratio of
     * 1.5 on a 300px-wide view gives a height of 200px.
     */
    private fun setMediaViewHeight(adBody: INativeAdvertisementBody, videoController: VideoController, drawable: Drawable?) {
        adBody.apply {
            if (isResizeableMediaView) {
                if (mediaView?.parent is ConstraintLayout) {
                    val parent = mediaView?.parent as ConstraintLayout
                    val ratio = MediaViewAspectRatio.calculateMediaViewAspectRatio(videoController, drawable, mediaViewRatio)
                    val set = ConstraintSet()
                    set.clone(parent)
                    set.setDimensionRatio(R.id.advertisement_mediaview, "H,$ratio:1")
                    set.setDimensionRatio(R.id.advertisement_content_host, "H,$ratio:1")

                    set.applyTo(parent)
                }
            }
        }
    }
}
