package de.caldetix.yana.home.ui.views

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.home.R
import de.caldetix.yana.recyclerview.IBindableView

/**
 * The Base class for [CardView] which show articles.
 *
 * @param context The Context the [CardView] is running in, through which it can access the current theme, resources, etc.
 * @param layoutRes Resource id of the layout
 */
abstract class ArticleCardView<VM>(
    context: Context,
    @LayoutRes layoutRes: Int
) : CardView(context), IBindableView<VM>, IArticleIImageView {

    init {
        inflate(context, layoutRes, this)
        // RecyclerView.LayoutParams lets the card be added directly as a list item: full width,
        // with height taken from the inflated content.
        layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.home_article_card_elevation))
        // Zero radius gives square corners while the elevation above still draws the shadow.
        radius = 0.0f
    }
}
