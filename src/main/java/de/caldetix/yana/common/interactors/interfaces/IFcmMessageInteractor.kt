/*
 * Callable contract that takes a message bundle and returns an Observable of Unit.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.models.IBundle
import io.reactivex.Observable

interface IFcmMessageInteractor {
    operator fun invoke(bundle: IBundle): Observable<Unit>
}
