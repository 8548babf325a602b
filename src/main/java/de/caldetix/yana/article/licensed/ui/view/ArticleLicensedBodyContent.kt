package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.organisms.ComposeErrorView

/**
 * The padding argument is ignored. Any state other than Error or Success shows Loading.
 */
internal fun ArticleLicensedBodyContent(
    articleState: ArticleLicensedBodyState,
    onRetry: () -> Unit,
    onAdClick: (viewModel: IAdvertisementViewModel) -> Unit,
    onAdImpression: (viewModel: IAdvertisementViewModel) -> Unit,
    onLinkClick: (url: String) -> Unit,
    screenState: State<ArticleLicensedState>,
    onTag: (tag: String, article: Article) -> Unit): @Composable (PaddingValues) -> Unit = { _ ->
    when (articleState) {
        is ArticleLicensedBodyState.Error -> {
            ComposeErrorView(
                errorType = articleState.errorType,
                onRetry = onRetry)
        }
        is ArticleLicensedBodyState.Success -> {
            // Article fields come from the articleState snapshot, but ads and outbrain are read
            // from screenState.value during composition. Changes to them recompose this content.
            // Tag taps are paired with this model's article.
            ArticleLicensed(
                articleHead = articleState.model.title,
                articleCredits = articleState.model.credits,
                articleDate = articleState.model.publishTime,
                articleImageUrl = articleState.model.imageUrl,
                articleBodyElements = articleState.model.bodyElements,
                articleTags = articleState.model.tags,
                ads = screenState.value.ads,
                outbrain = screenState.value.outbrain,
                publisherLink = articleState.model.publisherUrl,
                onTag = { onTag(it, articleState.model.article) },
                onAdClick = onAdClick,
                onAdImpression = onAdImpression,
                onLinkClick = onLinkClick)
        }
        else -> Loading()
    }
}
