/*
 * Exposes the provider's trigger stream unchanged as the consent event source, so consumers
 * receive exactly what the provider emits.
 */
package de.caldetix.yana.userconsent

import io.reactivex.Flowable
import javax.inject.Inject

class SourcePointConsentEventTrigger @Inject constructor(
    private val consentTriggerProvider: ConsentTriggerProvider
) : IUserConsentEventTrigger {
    override fun consentEventTriggerStream(): Flowable<ConsentEventTrigger> =
        consentTriggerProvider.stream()
}
