/*
 * Shows consent options on the UI scheduler for each ProfilePrivacyResumeIntention, and maps every
 * value of the consent agreed stream to FinishResult. Both paths are merged into one result
 * stream.
 */
package de.caldetix.yana.profile.privacy.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.mvi.ProfilePrivacyResumeIntention
import de.caldetix.yana.profile.privacy.mvi.FinishResult
import de.caldetix.yana.profile.privacy.mvi.PrivacyResult
import de.caldetix.yana.userconsent.IConsent

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

internal class OpenConsentProcessor @Inject constructor(
    private val userConsent: IConsent,
    private val schedulers: ISchedulers
) : IProcessor<PrivacyResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<PrivacyResult> =
            Observable.merge(
                intentions.ofType(ProfilePrivacyResumeIntention::class.java)
                    .flatMapCompletable { openConsent() }
                    .toObservable(),
                userConsent.agreed.map { FinishResult }
                    .doFinally { userConsent.dispose() }
        )

    private fun openConsent(): Completable = userConsent.showOptions()
        .subscribeOn(schedulers.ui)
}
