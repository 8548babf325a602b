/*
 * Ignores the intentions entirely and emits a DeepLinkResult with an empty intent whenever the
 * last content language preference emits.
 */
package de.caldetix.yana.unified_stream.processors

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.unified_stream.DeepLinkResult
import de.caldetix.yana.unified_stream.MainActivityResult
import io.reactivex.Observable
import javax.inject.Inject

class ResetStateDeepLinkProcessor @Inject constructor(private val prefs: IPreferenceProvider)
    : IProcessor<MainActivityResult> {

    /**
     * skip(1) drops the first emission, so only later values of the preference produce the
     * empty-intent result.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainActivityResult> =
            prefs.lastContentLanguageOnceAndStream
                    .skip(1)
                    .map { DeepLinkResult(intent = Option.none<IntentImmutable>()) }
}
