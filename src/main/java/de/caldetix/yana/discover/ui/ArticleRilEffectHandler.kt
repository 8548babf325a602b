package de.caldetix.yana.discover.ui

import androidx.compose.runtime.MutableState
import de.caldetix.yana.internal.beans.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function that takes an article and triggers
 * the show Ril effect for the discover fragment.
 *
 * @param articleState the previously stored article.
 * @param visibleState the visibility state of the ril button.
 */
internal class ArticleRilEffectHandler(
    private val scope: CoroutineScope,
    private val articleState: MutableState<Article?>,
    private val visibleState: MutableState<Boolean>
) : (Article) -> Unit {
    override fun invoke(it: Article) {

        // The article is stored before the coroutine starts, so it is set even if the launched
        // thumbnail effect never runs or is cancelled.
        articleState.value = it

        // Each invocation launches a new coroutine in the given scope.
        scope.launch {
            showRilThumbnail(
                visibleState
            )
        }
    }
}
