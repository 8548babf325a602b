/*
 * Sends an edition's language to the API gateway, retrying failures with delays, and emits the
 * same EditionLanguage once the update completes.
 */
package de.caldetix.yana.internal.editions

import dagger.Lazy
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.RetryWithDelayV2
import de.caldetix.yana.network.api.IYanaApiGateway
import io.reactivex.Observable
import javax.inject.Inject

class UploadContentLanguageUseCase @Inject constructor(
    private val yanaApiLazy: Lazy<IYanaApiGateway>,
    private val schedulersV2: ISchedulers,
    private val randomProvider: IRandomProvider
) : IUploadContentLanguageUseCase {
    
    /**
     * The gateway is taken from the Lazy when invoke runs; andThen emits the language only after
     * the update completes, including after any retries.
     */
    override fun invoke(editionLanguage: EditionLanguage): Observable<EditionLanguage> =
        yanaApiLazy.get()
                .updateContentLanguage(editionLanguage.language)
                .retryWhen(getRetryWithDelay())
                .andThen(Observable.just(editionLanguage))

    private fun getRetryWithDelay() =
         RetryWithDelayV2(
            RetryWithDelayV2.RetryArguments.createDefault(),
            schedulersV2.time(),
            randomProvider
        )
}
