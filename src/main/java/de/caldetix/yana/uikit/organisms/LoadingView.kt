/*
 * Loading indicator made of progress dots above a title and subtitle, sized as a wrap-content list
 * item. The no-argument bind uses the default article-loading strings, the two-argument bind
 * starts the dots and sets the texts from resource IDs, and dispose releases the dots. binding is
 * public so containing views can reach inner views directly.
 */
package de.caldetix.yana.uikit.organisms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.uikit.R
import de.caldetix.yana.uikit.base.input.StringId
import de.caldetix.yana.uikit.databinding.LoadingViewBinding
import de.caldetix.yana.uikit.molecules.InfoTitleAndSubtitleView

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IDisposable {
    /**
     * attachToParent true adds the inflated layout as a child of this view.
     */
    val binding = LoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    val titleSubtitleView: InfoTitleAndSubtitleView by lazy {
        binding.titleSubtitle
    }

    init {
        // The ConstraintLayout constants equal RecyclerView's WRAP_CONTENT, so the item wraps its
        // content in both directions.
        layoutParams = RecyclerView.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind() {
        bind(R.string.article_loading_title, R.string.loading_articles_message)
    }

    /**
     * Both IDs must be string resources; they are wrapped as StringId and resolved by the
     * title-subtitle view.
     */
    fun bind(titleResId: Int, subtitleResId: Int) {
        with(binding) {
            progressDots.bind()
            titleSubtitle.bind(StringId(titleResId), StringId(subtitleResId))
        }
    }

    override fun dispose() {
        binding.progressDots.dispose()
    }
}
