/*
 * Shows a fixed placeholder image for an article slot in a list. The layout is inflated once in
 * init, and each bind resizes the image to the model's ratio and sets the model's drawable. The
 * view holds no requests or subscriptions, so dispose has nothing to release.
 */
package de.caldetix.yana.home.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import de.caldetix.yana.home.R
import de.caldetix.yana.home.mvi.viewmodel.MainEmptyArticleItemViewModel
import de.caldetix.yana.home.ui.views.decorator.IBottomDivider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.ui.base.viewId

@SuppressLint("ViewConstructor")
internal class MainArticlePlaceHolderItemView(
    context: Context
) : ConstraintLayout(context),
    IBindableView<MainEmptyArticleItemViewModel>, IBottomDivider {

    private val imageView: ImageView by viewId(R.id.home_article_placeholder_image)

    init {
        inflate(context, R.layout.main_article_placeholder_item_view, this)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(model: MainEmptyArticleItemViewModel) {
        // Cloning copies this layout's current constraints, so only the image ratio changes;
        // applyTo writes them back and overrides the ratio left by an earlier bind when the view
        // is reused.
        ConstraintSet().run {
            clone(this@MainArticlePlaceHolderItemView)
            // The "H," prefix makes height the side computed from width, e.g. ratio 2 on a
            // 400px-wide image gives 200px height.
            setDimensionRatio(
                R.id.home_article_placeholder_image,
                "H,${model.ratio}:1"
            )
            applyTo(this@MainArticlePlaceHolderItemView)
        }

        with(imageView) {
            setImageResource(model.placeholderResId)
        }
    }

    override fun dispose() {
        /**
         * nothing to do here
         */
    }
}
