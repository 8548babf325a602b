/*
 * Contract for loading discover sections, optionally narrowed by a section title and an article
 * id.
 */
package de.caldetix.yana.discover.usecase

import de.caldetix.yana.discover.model.DiscoverModel

import io.reactivex.Observable

interface ILoadDiscoverItemsUseCase {
    operator fun invoke(
            chosenSectionTitle: String?,
            articleId: String?
    ): Observable<List<DiscoverModel>>
}
