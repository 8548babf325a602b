/*
 * Contract for producing the ad consent configuration.
 */
package de.caldetix.yana.internal.advertisement.consent

import de.caldetix.yana.internal.models.advertisement.AdConsentConfig

interface IGetAdConsentConfigUseCase {
    fun getAdConfigConsent(): AdConsentConfig
}
