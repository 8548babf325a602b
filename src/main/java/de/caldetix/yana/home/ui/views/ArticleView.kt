package de.caldetix.yana.home.ui.views

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import de.caldetix.yana.home.R
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.recyclerview.IBindableView

/**
 * The Base class for [ConstraintLayout] which show articles.
 *
 * @param context The Context the [ConstraintLayout] is running in, through which it can access the current theme, resources, etc.
 * @param layoutRes Resource id of the layout
 */
abstract class ArticleView<VM>(
    context: Context,
    @LayoutRes layoutRes: Int,
    resourceProvider: IResourceProvider
) : ConstraintLayout(context), IBindableView<VM>, IArticleIImageView {

    init {
        inflate(context, layoutRes, this)
        // Full width with start and end margins from resources, so the item is inset from the
        // screen edges.
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            marginStart = resourceProvider.getDimensionInPixel(R.dimen.card_margin_start).value()
            marginEnd = resourceProvider.getDimensionInPixel(R.dimen.card_margin_end).value()
        }
        // The true flag follows theme references, so resourceId holds the drawable behind the
        // borderless selectable background.
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        background = resourceProvider.getAppCompatDrawable(outValue.resourceId)
        setBackgroundColor(resourceProvider.getColor(R.color.white))
    }
}
