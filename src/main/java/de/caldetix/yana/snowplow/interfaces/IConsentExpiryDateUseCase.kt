package de.caldetix.yana.snowplow.interfaces

/**
 * The operator form lets callers read the consent expiry date as useCase().
 */
interface IConsentExpiryDateUseCase {

    /**
     * Returns the consent expiry date.
     */
    operator fun invoke(): String
}
