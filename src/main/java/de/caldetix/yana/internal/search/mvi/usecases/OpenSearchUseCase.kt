/*
 * Opens the search activity through the navigation provider, with an empty intent. fromCallable
 * delays the navigation until subscription, so nothing opens unless someone subscribes, and each
 * new subscription opens it again.
 */
package de.caldetix.yana.internal.search.mvi.usecases

import de.caldetix.yana.activities.SearchActivity
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INavigationProvider

import io.reactivex.Completable

import javax.inject.Inject

class OpenSearchUseCase @Inject constructor(
    private val navigationProvider: INavigationProvider
) : IOpenSearchUseCase {
    override operator fun invoke(): Completable {
        return Completable.fromCallable {
            navigationProvider.openActivity(
                    IntentImmutable.Builder().build(),
                    SearchActivity::class.java)
        }
    }
}
