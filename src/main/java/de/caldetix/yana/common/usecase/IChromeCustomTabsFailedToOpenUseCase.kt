/*
 * Declares an invokable that combines a trigger stream with activity result data into a stream of
 * Unit signals.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.internal.providers.onactivityresult.OnActivityResultData
import io.reactivex.Observable

interface IChromeCustomTabsFailedToOpenUseCase {

    operator fun invoke(
        trigger: Observable<Unit>,
        activityResults: Observable<OnActivityResultData>
    ): Observable<Unit>
}
