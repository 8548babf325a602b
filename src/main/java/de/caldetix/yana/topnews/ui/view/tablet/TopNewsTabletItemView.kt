/*
 * Abstract base for tablet article items; subclasses supply the resource and time-difference
 * providers. bind fills the preview text from the model's description and sets a click that
 * dispatches an open-article intention. On the first bind the preview text's bottom is re-anchored
 * to the page number.
 */
package de.caldetix.yana.topnews.ui.view.tablet

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import de.caldetix.yana.internal.ArticleViewedExtras
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ITimeDifferenceProvider
import de.caldetix.yana.recyclerview.IBindableView
import de.caldetix.yana.recyclerview.util.getPosition
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.ui.R
import de.caldetix.yana.topnews.ui.databinding.TopNewsTabletArticleViewBinding

abstract class TopNewsTabletItemView<VM : TopNewsItemViewModel>(
    context: Context,
    val dispatchIntention: (@JvmSuppressWildcards Any) -> Unit) : BindableConstraintLayout2(context), IBindableView<VM> {

    abstract val resourceProvider: IResourceProvider

    abstract val timeDifferenceProvider: ITimeDifferenceProvider

    protected var viewModel: VM? = null

    val binding = TopNewsTabletArticleViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Looked up in the root by id on first access and kept afterwards.
     */
    val previewText: TextView by lazy {
        binding.root.findViewById<TextView>(R.id.preview_text)
    }

    val articleHeader by lazy {
        binding.root.findViewById<FrameLayout>(R.id.article_header)
    }

    /**
     * Lazy, so the bottom constraints are changed and applied only once per view and reused by
     * later binds.
     */
    private val bottomAreaConstraintSet by lazy {
        ConstraintSet().apply {
            clone(binding.bodyLayout)
            adjustBottomAreaConstraints(this)
        }
    }

    override fun bind(model: VM) {
        // Reading the lazy set here triggers that one-time constraint change before any content is
        // set.
        setArticleAppearance()
        viewModel = model
        // Spannable is checked first so its spans are kept; a plain String is used as is, and
        // anything else, null included, shows "".
        previewText.text = when (val description = model.description) {
            is Spannable -> description
            is String -> description
            else -> ""
        }
        // The model is captured at bind, while getPosition() is evaluated at click time; the other
        // two extras are null.
        setOnClickListener { dispatchIntention(
            TopNewsOpenArticleIntention(model.article,
                ArticleViewedExtras(getPosition(), null, null)))
        }
        subscribe()
    }

    override fun dispose() {
        super.dispose()
        // Any running view animation is stopped after the base dispose.
        this@TopNewsTabletItemView.clearAnimation()
    }

    /**
     * Applies the bottom area constraints once, on first access of the constraint set.
     */
    private fun setArticleAppearance() {
        bottomAreaConstraintSet
    }

    private fun adjustBottomAreaConstraints(set: ConstraintSet) {
        // The existing bottom constraint is removed before connecting it to the top of
        // page_number, and the set is applied to bodyLayout straight away.
        set.clear(R.id.preview_text, ConstraintSet.BOTTOM)
        set.connect(R.id.preview_text, ConstraintSet.BOTTOM, R.id.page_number, ConstraintSet.TOP)
        set.applyTo(binding.bodyLayout)
    }
}
