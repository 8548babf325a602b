package de.caldetix.yana.main.interactors

interface IShouldShowNotificationConsentUseCase {
    fun invoke(): Boolean
}
