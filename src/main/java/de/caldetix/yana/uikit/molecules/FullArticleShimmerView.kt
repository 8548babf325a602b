package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.R

/**
 * FullArticleShimmerView is a View that is used to display shimmer (placeholder loading indicator)
 * within the Full Content Article Page
 *
 * @param context a valid instance of [Context], used to inflate the shimmer layout
 * @param attrs which does not have to exist as all of them are optional attributes
 * @param defStyleAttr which could be a view style referenced by resource id or
 * default view style that can be extracted from the [Theme] - by default is 0
 */
class FullArticleShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated directly into this view. The params below apply only when the view is
     * added without its own params.
     */
    init {
        inflate(context, R.layout.full_article_shimmer_view, this)
        //expand Shimmer View to cover whole Parent View
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
