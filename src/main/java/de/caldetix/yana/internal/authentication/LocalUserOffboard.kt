/*
 * Clears a departing user's local data as one Completable that runs five steps in a fixed
 * sequence: preferences through the clear-on-user-change use case, My News articles, categories
 * with the onboarding flag reset, seen articles, and blacklisted sources. Each clearX() is called
 * while offboard() assembles the chain, so every log line is written before any clearing starts.
 */
package de.caldetix.yana.internal.authentication

import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard
import de.caldetix.yana.internal.beans.SeenMyNewsArticle
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.preferences.IClearOnUserChangeUseCase
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

/**
 * local data clearance on offboarding a user
 */
class LocalUserOffboard @Inject constructor(
    private val preferences: IPreferenceProvider,
    private val categoryDataModel: ICategoryDataModel,
    private val articleDataModel: IArticleDataModel,
    private val seenArticlesStore: IStore<SeenMyNewsArticle>,
    private val sourcesDataModel: IBlacklistedSourcesDataModel,
    private val onUserChangeUseCase: IClearOnUserChangeUseCase
) : IUserOffboard {
    /**
     * Nothing is cleared until the result is subscribed; andThen starts each step only after the
     * previous one completes, so a failing step skips all later ones.
     */
    override fun offboard(): Completable =
        clearPreferences()
            .andThen(clearMyNews())
            .andThen(clearCategories())
            .andThen(clearSeenArticles())
            .andThen(clearBlacklistedSources())

    private fun clearPreferences(): Completable {
        Timber.i("Clear preferences.")
        return onUserChangeUseCase()
    }

    private fun clearMyNews(): Completable {
        Timber.i("Clear My News.")
        return articleDataModel.removeMyNews()
    }

    private fun clearCategories(): Completable {
        Timber.i("Clear all categories.")
        // fromAction delays the flag write until subscription, so it happens just before
        // categoryDataModel.clear() rather than while the chain is being built.
        return Completable.fromAction { preferences.isCategoryOnBoardingDone = false }
            .andThen(categoryDataModel.clear())
    }

    private fun clearBlacklistedSources(): Completable {
        Timber.i("Clear all blacklisted sources.")
        return sourcesDataModel.clear()
    }

    private fun clearSeenArticles(): Completable {
        Timber.i("Clear seen articles.")
        // "*" addresses all stored entries
        return Completable.fromAction { seenArticlesStore.remove(Id.from("*")) }
    }
}
