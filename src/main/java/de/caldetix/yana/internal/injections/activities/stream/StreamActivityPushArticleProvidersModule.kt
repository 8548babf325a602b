package de.caldetix.yana.internal.injections.activities.stream

import de.caldetix.yana.helpers.IIsArticleFromPushUseCase
import io.reactivex.Observable

/**
 * The provider builds a new anonymous instance on every call.
 */
class StreamActivityPushArticleProvidersModule {
    // Never emits or completes, as the interface's older copy (internal.advertisement.helpers) does by default
    fun provideIsArticleFromPushUseCase(): IIsArticleFromPushUseCase =
        object : IIsArticleFromPushUseCase {
            override fun invoke(articleId: String): Observable<Boolean> = Observable.never()
        }
}
