/*
 * Supplies the consent event stream that ApplyConsentChangesUseCase filters and reacts to.
 */
package de.caldetix.yana.userconsent

import io.reactivex.Flowable

interface IUserConsentEventTrigger {
    fun consentEventTriggerStream(): Flowable<ConsentEventTrigger>
}
