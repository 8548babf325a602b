package de.caldetix.yana.mynews.usecase

import io.reactivex.Observable

/**
 * Whether the My News tab shows its marker.
 */
interface IShowMNMarkerUseCase {
    operator fun invoke(): Observable<Boolean>
}
