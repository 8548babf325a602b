/*
 * Turns an article into an optional ArticleImage, delivered as an RxJava Maybe. articleImage
 * defers the work into Maybe.fromCallable, so nothing is read from the article until the Maybe is
 * subscribed. image then gates the image URL on the article's showImage flag. preview builds a
 * BlurredPreview from the Base64-wrapped preview data when the remote config flag allows it.
 * Otherwise preview falls back to the generic placeholder drawable.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.R
import de.caldetix.yana.common.usecase.IGetArticleImageUseCase
import de.caldetix.yana.common.utils.preview.ArticleImage
import de.caldetix.yana.common.utils.preview.Base64
import de.caldetix.yana.common.utils.preview.BlurredPreview
import de.caldetix.yana.common.utils.preview.GenericPreview
import de.caldetix.yana.common.utils.preview.PreviewImage
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Use Case for retrieving article image
 */
class GetArticleImageUseCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService) : IGetArticleImageUseCase
{
    /**
     * Gets an article image; completes empty when the article has none to show.
     */
    override fun articleImage(article: Article): Maybe<ArticleImage> =
        Maybe.fromCallable { image(article) }.choose()

    // Gives an empty Option when imageUrl is null or showImage is false. Otherwise it pairs the
    // URL with the preview chosen for the same article.
    private fun image(article: Article): Option<ArticleImage> =
        Option.ofObj(article.imageUrl)
            .filter { article.showImage }
            .map { ArticleImage(it, preview(article)) }

    /**
     * Retrieves the blurred preview image if enabled and available, otherwise a placeholder.
     */
    private fun preview(article: Article): PreviewImage =
        Option.ofObj(article.previewImage)
            .filter { PropertyUnsafe.asConstant(remoteConfig.isBlurredPreviewEnabled) }
            .map(::Base64)
            .map { BlurredPreview(it, 1) }
            .ofType(PreviewImage::class.java)
            .orDefault { GenericPreview(R.drawable.article_view_placeholder) }

    companion object
}
