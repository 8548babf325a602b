/*
 * Loads images with Picasso into a view that supplies both the Picasso instance and the target
 * ImageView. loadImage and updateImage both center-crop and fit the image without a fade, and
 * updateImage also shows a placeholder. dispose cancels any pending request and blanks the view.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.utils.IDisposable

/**
 * Loads and releases article images through Picasso.
 */
interface IStreamArticleImageView : IDisposable {

    fun loadImage(imageUrl: String) {
        // An empty URL returns early and leaves the current image in place.
        if (imageUrl.isEmpty()) {
            return
        }
        imageView.setImageBitmap(null)
        picassoProvider.load(imageUrl)
            .centerCrop()
            .noFade()
            .fit()
            .into(imageView)
    }

    override fun dispose() {
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
    }

    fun updateImage(placeHolder: Drawable, imageUrl: String) {
        picassoProvider.load(imageUrl)
            .centerCrop()
            .noFade()
            .fit()
            .placeholder(placeHolder)
            .into(imageView)
    }

    val picassoProvider: Picasso
    val imageView: ImageView
}
