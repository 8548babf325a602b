/*
 * Reports a custom tab that failed to open: each open-article signal starts watching activity
 * results, and a quick matching result emits Unit. switchMap restarts that check on every new open
 * and drops the previous one.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.common.usecase.IChromeCustomTabsFailedToOpenUseCase
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.providers.onactivityresult.OnActivityResultData

import io.reactivex.Observable

import javax.inject.Inject

class ChromeCustomTabsFailedToOpenUseCase @Inject constructor(
    private val schedulers: ISchedulers
) : IChromeCustomTabsFailedToOpenUseCase {

    companion object {}

    override fun invoke(
        openArticleStream: Observable<Unit>,
        activityResultsStream: Observable<OnActivityResultData>
    ): Observable<Unit> {
        return openArticleStream
            .switchMap {
                checkActivityResult(
                    observable = activityResultsStream
                )
            }
    }

    /**
     * Emits once when a result for request code 1000 arrives within 500ms after opening.
     */
    @Suppress("MagicNumber")
    private fun checkActivityResult(
        observable: Observable<OnActivityResultData>
    ): Observable<Unit> {
        // startWith gives timeInterval a starting point, so the first matching result is timed
        // from subscription; skip(1) drops that seed, take(1) ends the check, and a result at
        // 500ms or later emits nothing.
        return observable
            .filter { it.requestCode.value == 1000 }
            .map { }
            .startWith(Unit)
            .timeInterval(schedulers.time())
            .skip(1)   // skip startWith
            .take(1)
            .filter { it.time() < 500 }  // less than 500ms
            .map { }
    }
}
