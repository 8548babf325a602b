/*
 * Card item for the my-news list that shows a title and a rounded-corner image loaded by Picasso.
 * init inflates the layout and sets full-width, wrap-content RecyclerView params. bind sets the
 * title and starts the load, and dispose cancels any pending load and clears the image.
 */
package de.caldetix.yana.mynews.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation
import de.caldetix.yana.recyclerview.IBindableView

@SuppressLint("ViewConstructor")
class FakeItemView(
    context: Context,
    private val picassoProvider: Picasso,
    resourceProvider: IResourceProvider
) : CardView(context), IBindableView<MyNewsItemViewModel>, IDisposable {
    /**
     * Radius 32 is passed to RoundedCornersTransformation.
     */
    private val cornerRadiusSize: Int
        get() = 32

    /**
     * Looked up by id on each access.
     */
    val imageView: ImageView
        get() = findViewById(R.id.my_news_image)

    init {
        inflate(context, R.layout.my_new_item_view, this)
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: MyNewsItemViewModel) {
        findViewById<TextView>(R.id.my_news_title).apply {
            text = model.title
        }
        // A null or empty URL starts no load and leaves the image view untouched.
        model.imageUrl?.let { url ->
            loadImage(url)
        }
    }

    private fun loadImage(url: String) {
        if (url.isEmpty()) {
            return
        }
        // Blanks a recycled view until the new image arrives.
        imageView.setImageBitmap(null)
        picassoProvider.load(url).apply {
            fit()
            centerCrop()
            transform(RoundedCornersTransformation(cornerRadiusSize))
            into(imageView)
        }
    }

    override fun dispose() {
        picassoProvider.cancelRequest(imageView)
        imageView.setImageBitmap(null)
    }
}
