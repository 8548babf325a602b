/*
 * Text article card: it runs the base ArticleView binding and then adds a header, a read-it-later
 * toggle and a share button. bind casts the model to TextArticleViewModel, builds a new
 * TextArticleHeaderView for it and wires both buttons to send intentions through
 * dispatchIntention. The current header is kept so the next bind or dispose can cancel its image
 * request and clear it.
 */
package de.caldetix.yana.article.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.squareup.picasso.Picasso
import de.caldetix.yana.article.model.ArticleViewModel
import de.caldetix.yana.article.model.TextArticleViewModel
import de.caldetix.yana.article.mvi.ArticleRilIntention
import de.caldetix.yana.article.mvi.ArticleShareIntention
import de.caldetix.yana.internal.providers.IResourceProvider

@SuppressLint("ViewConstructor")
internal class TextArticleView(
    context: Context,
    attrs: AttributeSet? = null,
    val picasso: Picasso,
    override val dispatchIntention: (Any) -> Unit,
    override val resourceProvider: IResourceProvider
) : ArticleView(context, attrs, dispatchIntention, resourceProvider) {

    private var textHeaderView: TextArticleHeaderView? = null

    override fun bind(model: ArticleViewModel) {
        super.bind(model)
        // Throws ClassCastException when given any other ArticleViewModel type.
        val textArticleModel = model as TextArticleViewModel
        setUpTextHeader(textArticleModel)
        binding.articleContent?.readItLaterButton?.setOnClickListener {
            // The selected state is flipped locally before the intention is sent.
            it.isSelected = !it.isSelected
            dispatchIntention(ArticleRilIntention(model.article))
        }
        binding.articleContent?.topNewsShare?.setOnClickListener {
            // Sent with the arguments "Card" and false as they stand.
            dispatchIntention(ArticleShareIntention(model.article, "Card", false))
        }
    }

    private fun setUpTextHeader(
        model: TextArticleViewModel,
    ) {
        // A new header is created and added on every bind, replacing the previous one.
        textHeaderView?.let {
            // The old header is disposed and removed before the new one is added, so only one
            // header sits in the container.
            it.dispose()
            it.picasso.cancelRequest(it.binding.heroImage)
            binding.articleContent?.header?.removeView(it)
        }
        val header = TextArticleHeaderView(context)
        binding.articleContent?.header?.addView(header)
        header.bind(model, picasso)
        textHeaderView = header
    }

    /**
     * The header stays attached here; the next bind removes it.
     */
    override fun dispose() {
        super.dispose()
        textHeaderView?.let {
            it.dispose()
            it.picasso.cancelRequest(it.binding.heroImage)
            it.binding.photoCreditsText.text = null
        }
    }
}
