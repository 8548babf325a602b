/*
 * Contract for deciding whether to ask for notification consent.
 */
package de.caldetix.yana.main.interactors

interface IShouldShowNotificationConsentUseCase {
    operator fun invoke(): Boolean
}
