package de.caldetix.yana.home.usecase

import de.caldetix.yana.internal.services.article.IMyNewsArticleService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This use case is used to identify, if the empty
 * And the not empty state should be visible in the
 * home screen.
 *
 */
class IsWellDoneVisibleUseCase @Inject constructor(
    private val myNewsArticleService: IMyNewsArticleService
) : IIsWellDoneVisibleUseCase {

    /**
     * @return A stream telling whether the last my news response was empty.
     */
    override fun invoke(): Observable<Boolean>
        = myNewsArticleService
            .isLastResponseEmptyOnceAndStream()
            .distinctUntilChanged()
}
