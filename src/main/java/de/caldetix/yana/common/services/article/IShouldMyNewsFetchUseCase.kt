package de.caldetix.yana.common.services.article

import io.reactivex.Observable

interface IShouldMyNewsFetchUseCase {
    operator fun invoke(isSecondItemFromEndShownStream: Observable<Boolean>): Observable<Unit>
}
