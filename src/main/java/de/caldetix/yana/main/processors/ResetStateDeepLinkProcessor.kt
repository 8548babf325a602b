/*
 * Turns the stored content-language stream into deep-link results that carry an empty option. The
 * passed intentions are never read, so the output depends only on preferences.
 */
package de.caldetix.yana.main.processors

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.main.DeepLinkResult
import de.caldetix.yana.main.MainActivityResult
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ResetStateDeepLinkProcessor @Inject constructor(
    private val prefs: IPreferenceProvider
): IProcessor<MainActivityResult> {
    // Clears any pending deep link whenever the content language changes after the initial value
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
            prefs.lastContentLanguageOnceAndStream
                .skip(1)
                .map<MainActivityResult> {
                    // The language value itself is discarded and no distinct filter is applied, so
                    // emissions A, B, B give two identical results.
                    DeepLinkResult(Option.none())
                }

}
