/*
 * Builds the body composable for a licensed article from its load state, choosing an error view
 * with retry, the full article, or a loading placeholder for any other state. The returned lambda
 * ignores the PaddingValues it receives. Article content comes from the body state's model, while
 * ads and outbrain content are read from screenState inside the composable.
 */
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
 * articleState is fixed when the lambda is built, but screenState.value is read during
 * composition, so ad changes trigger recomposition without rebuilding the lambda.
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
            ArticleLicensed(
                title = articleState.model.title,
                credits = articleState.model.credits,
                publishTime = articleState.model.publishTime,
                imageUrl = articleState.model.imageUrl,
                bodyElements = articleState.model.bodyElements,
                tags = articleState.model.tags,
                ads = screenState.value.ads,
                outbrain = screenState.value.outbrain,
                publisherUrl = articleState.model.publisherUrl,
                onTag = { onTag(it, articleState.model.article) },
                onAdClick = onAdClick,
                onAdImpression = onAdImpression,
                onLinkClick = onLinkClick)
        }
        else -> Loading()
    }
}
