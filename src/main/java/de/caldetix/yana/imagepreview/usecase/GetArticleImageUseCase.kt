/*
 * Builds an optional article image from an article's image URL and preview data. The URL is kept
 * only when the article's showImage flag is true. The preview is a blurred image built from the
 * Base64 preview string, or a generic placeholder drawable when there is none.
 */
package de.caldetix.yana.imagepreview.usecase

import de.caldetix.yana.imagepreview.R
import de.caldetix.yana.imagepreview.model.ArticleImage
import de.caldetix.yana.common.utils.preview.Base64
import de.caldetix.yana.imagepreview.model.BlurredPreview
import de.caldetix.yana.imagepreview.model.GenericPreview
import de.caldetix.yana.imagepreview.model.PreviewImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Maybe

import javax.inject.Inject

class GetArticleImageUseCase @Inject constructor() : IGetArticleImageUseCase {

    /**
     * Maybe.fromCallable defers the lookup until subscription; choose turns the resulting Option
     * into the Maybe's value or an empty completion.
     */
    override fun articleImage(article: Article): Maybe<ArticleImage> =
        Maybe.fromCallable { article.image() }
            .choose()

    /**
     * When imageUrl is absent or showImage is false, the Option is empty and no ArticleImage is
     * built.
     */
    private fun Article.image(): Option<ArticleImage> = imageUrl
        .asObj()
        .filter { showImage }
        .map { ArticleImage(it, preview()) }

    /**
     * The ofType step widens BlurredPreview to PreviewImage so orDefault can supply the
     * GenericPreview of the same type.
     */
    private fun Article.preview(): PreviewImage = previewImage
        .asObj()
        .map { Base64(it) }
        .map { BlurredPreview(it, BLUR_RADIUS) }
        .ofType(PreviewImage::class.java)
        .orDefault { GenericPreview(R.drawable.article_view_placeholder) }

    companion object {
        private const val BLUR_RADIUS = 1
    }
}
