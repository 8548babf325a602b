/*
 * Default methods that load article images through the provided Picasso, center-cropped, fitted
 * and without a fade, and that cancel a pending load on dispose.
 */
package de.caldetix.yana.internal.ui.topnews

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.utils.IDisposable

interface IStreamArticleImageView : IDisposable {
    val imageView: ImageView

    val picassoProvider: Picasso

    override fun dispose() {
        imageView.let {
            // Cancelling before clearing keeps a late load from filling a reused view.
            picassoProvider.cancelRequest(it)
            it.setImageBitmap(null)
        }
    }

    fun loadImage(imageUrl: String) {
        // An empty URL returns before clearing, so the view keeps its current image.
        if (imageUrl.isEmpty()) return

        imageView.let {
            it.setImageBitmap(null)
            picassoProvider
                .load(imageUrl)
                .centerCrop()
                .noFade()
                .fit()
                .into(it)
        }
    }

    /**
     * Unlike loadImage, this targets the given heroImage, shows a placeholder while loading and
     * does not check for an empty URL.
     */
    fun updateImage(placeHolder: Drawable, imageUrl: String, heroImage: ImageView) {
        picassoProvider.load(imageUrl)
            .centerCrop()
            .noFade()
            .fit()
            .placeholder(placeHolder)
            .into(heroImage)
    }
}
