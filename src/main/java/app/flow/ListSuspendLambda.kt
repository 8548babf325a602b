/*
 * Adapts a list transformation into a coroutine-scope block that applies block to the captured
 * items and ignores the scope.
 */
package app.flow

import topnews.dto.ArticleDto
import kotlinx.coroutines.CoroutineScope

internal class ListSuspendLambda(
    private val block: suspend (List<ArticleDto>) -> List<ArticleDto>,
    private val items: List<ArticleDto>,
) : suspend (CoroutineScope) -> List<ArticleDto> {

    override suspend fun invoke(scope: CoroutineScope): List<ArticleDto> {
        return block(items)
    }
}
