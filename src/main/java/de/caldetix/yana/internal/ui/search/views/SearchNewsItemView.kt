/*
 * Shows one news result in a search list, with a thumbnail, headline, provider and relative
 * publish time. bind clears the image and starts an asynchronous Picasso load that crops the
 * picture square. When the load finishes, roundingCornersCallback rounds the picture's corners,
 * and a missing or failed image shows a placeholder instead. Taps dispatch a
 * SearchNewsClickedIntention with the bound model. dispose cancels any pending load so a recycled
 * row does not receive a stale picture.
 */
package de.caldetix.yana.internal.ui.search.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import de.caldetix.yana.R
import de.caldetix.yana.common.utils.helpers.TimeHelper
import de.caldetix.yana.picasso.transformations.CropSquareTransformation
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.search.mvi.SearchNewsClickedIntention
import de.caldetix.yana.search.mvi.viewmodel.NewsSearchItemViewModel
import de.caldetix.yana.ui.base.viewId

import java.util.Date

/**
 * Search news item view
 */
@SuppressLint("ViewConstructor")
class SearchNewsItemView(
    context: Context,
    private val picassoProvider: Picasso,
    private val resourceProvider: IResourceProvider,
    private val dispatchIntention: (Any) -> Unit
) : ConstraintLayout(context), IBindableView<NewsSearchItemViewModel> {

    private val imageView by viewId<ImageView>(this, R.id.news_search_image)
    private val descriptionView by viewId<TextView>(this, R.id.ad_search_description)
    private val providerView by viewId<TextView>(this, R.id.news_search_provider)
    private val timeAgoView by viewId<TextView>(this, R.id.news_search_timeago)

    init {
        inflate(context, R.layout.search_news_item_view, this)
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.ripple_rect)
    }

    /**
     * Runs when Picasso finishes a request started by bind. It reads the loaded bitmap back from
     * imageView and swaps in a rounded copy whose corner radius comes from the
     * search_picture_radius dimension.
     */
    private val roundingCornersCallback = object :  Callback {
        override fun onSuccess() {
            val bitmap = (imageView.drawable as BitmapDrawable).bitmap
            val roundDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
            roundDrawable.cornerRadius = resources
                .getDimensionPixelSize(R.dimen.search_picture_radius)
                .toFloat()
            imageView.setImageDrawable(roundDrawable)
        }

        override fun onError(e: Exception) =
            imageView.setImageResource(R.drawable.search_item_no_image)
    }

    override fun bind(model: NewsSearchItemViewModel) {
        // Cleared first so a recycled row does not keep showing the previous item's picture while
        // the new one loads.
        imageView.setImageDrawable(null)
        model.image?.let {
            picassoProvider
                .load(it)
                .error(R.drawable.search_item_no_image)
                .transform(CropSquareTransformation())
                .into(imageView, roundingCornersCallback)
        }

        // Without an image URL no request starts, so the placeholder is set directly.
        if (model.image == null) {
            imageView.setImageResource(R.drawable.search_item_no_image)
        }
        descriptionView.text = model.name
        providerView.text = model.provider
        // Publish time relative to the current moment, falling back to empty text through
        // orDefault.
        timeAgoView.text = TimeHelper.getTimeDifference(model.datePublished, Date(), resourceProvider)
            .orDefault { "" }

        setOnClickListener { dispatchIntention(SearchNewsClickedIntention(model)) }
    }

    /**
     * Cancelling stops a pending load from later writing into this view or firing the rounding
     * callback on it.
     */
    override fun dispose() {
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
    }
}
