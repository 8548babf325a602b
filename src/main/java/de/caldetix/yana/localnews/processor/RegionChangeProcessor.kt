/*
 * Ignores the incoming intentions. It maps every value from the stored local news region stream
 * into a RegionChangeResult, so the state follows preference changes made anywhere.
 */
package de.caldetix.yana.localnews.processor

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.localnews.mvi.LocalNewsResult
import de.caldetix.yana.localnews.mvi.RegionChangeResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class RegionChangeProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsResult> =
        prefs.localNewsRegionStream.map { RegionChangeResult(it) }
}
