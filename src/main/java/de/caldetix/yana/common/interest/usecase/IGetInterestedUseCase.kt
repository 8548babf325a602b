package de.caldetix.yana.common.interest.usecase

import io.reactivex.Observable

interface IGetInterestedUseCase {

    /**
     * Returns the ids of all articles the user is interested in
     *
     * @return Observable set of article ids
     */
    operator fun invoke(): Observable<Set<String>>
}
