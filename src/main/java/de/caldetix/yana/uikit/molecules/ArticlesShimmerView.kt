/*
 * Fills its parent with a placeholder article layout that is inflated into this view at
 * construction and shown while articles load.
 */
package de.caldetix.yana.uikit.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.caldetix.yana.uikit.R

/**
 * A "shimmer article" while loading articles
 */
class ArticlesShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        View.inflate(context, R.layout.articles_shimmer_view, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
}
