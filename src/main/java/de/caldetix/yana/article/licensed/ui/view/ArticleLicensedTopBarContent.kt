/*
 * Builds the flat top app bar for a licensed article. The navigation slot shows the publisher logo
 * once the article has loaded, nothing on error, and loading actions otherwise. The read-it-later
 * and share actions appear only when screenState holds a successful article, and both pass that
 * article's model to their callbacks.
 */
package de.caldetix.yana.article.licensed.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedBodyState
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedState
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.uikit.molecules.UpdayTopAppBar

internal fun ArticleLicensedTopBarContent(
    articleState: ArticleLicensedBodyState,
    onLinkClick: (String) -> Unit,
    screenState: State<ArticleLicensedState>,
    onRil: (Article) -> Unit,
    onShare: (Article) -> Unit): @Composable () -> Unit = {
    UpdayTopAppBar(navigationIcon = {
        when (articleState) {
            is ArticleLicensedBodyState.Success -> PublisherLogo(
                publisherLogoUrl = articleState.model.logoUrl,
                publisherUrl = articleState.model.publisherUrl,
                onLogoClick = onLinkClick)
            // No publisher logo while an error is shown
            is ArticleLicensedBodyState.Error -> Unit
            else -> LoadingActions()
        }
    }, actions = {
        val article = screenState.value.article
        if (article is ArticleLicensedBodyState.Success) {
            Actions(
                isRil = article.model.isRil,
                onRil = { onRil(article.model.article) },
                onShare = { onShare(article.model.article) })
        }
    }, elevation = 0.dp)
}
