package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.interactors.interfaces.IDisplayablesInfoProvider
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable

import io.reactivex.Maybe

import javax.inject.Inject

/**
 * Gets the position of an article among the WTK displayables.
 */
class GetMyNewsArticlePositionUseCase @Inject constructor(
    private val displayablesInfoProvider: IDisplayablesInfoProvider
) : IGetMyNewsArticlePositionUseCase {

    /**
     * Starts with a stream of all current displayables
     * Then keeps only the WTK items
     * And emits the first position at which the article is found
     */
    override operator fun invoke(articleId: String): Maybe<Int> =
            displayablesInfoProvider.currentDisplayablesStream
                    .toV2Observable()
                    .map { it.getOnlyArticleList() } // TODO TEST
                    .map { articles -> articles.indexOfFirst { it.id() == articleId } } // TODO TEST
                    .filter { it >= 0 } // TODO: : TEST BEFORE REFACTORING
                    .firstElement()

    /**
     * Positions are indices in this WTK-only list, so non-WTK items do not count. For example, in
     * [other, WTK a, WTK b], b is at 1. If the article never appears, nothing is emitted until the
     * stream completes.
     */
    private fun Collection<Displayable>.getOnlyArticleList() = filter { it.type() == Displayable.Type.WTK }
}
