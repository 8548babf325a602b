/*
 * Default image loading and cleanup shared by article views, which supply the image view, resource
 * provider and Picasso instance. loadImage fills the image view, and dispose cancels any pending
 * load for that same view.
 */
package de.caldetix.yana.home.ui.views

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.squareup.picasso.Picasso

import de.caldetix.yana.home.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation

interface IArticleIImageView : IDisposable {
    val resourceProvider: IResourceProvider
    val imageView: ImageView
    val picassoProvider: Picasso

    fun loadImage(imageUrl: String, @DrawableRes placeholderRes: Int) {
        // An empty URL shows the placeholder directly and starts no Picasso request.
        if (imageUrl.isEmpty()) {
            imageView.setImageDrawable(resourceProvider.getAppCompatDrawable(placeholderRes))
            return
        }
        picassoProvider.load(imageUrl).run {
            fit()
            centerCrop()
            // The placeholder stays visible until the image arrives. The loaded image is
            // center-cropped to the view's size and its corners are rounded with the teaser corner
            // radius.
            placeholder(resourceProvider.getAppCompatDrawable(placeholderRes))
            transform(
                RoundedCornersTransformation(
                    resourceProvider
                        .getDimensionInPixel(R.dimen.home_teaser_corner_radius_size)
                        .value()
                )
            )
            into(imageView)
        }
    }

    override fun dispose() {
        picassoProvider.cancelRequest(imageView)
    }
}
