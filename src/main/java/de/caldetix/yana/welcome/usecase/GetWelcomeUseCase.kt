/*
 * Exposes the stored welcome-shown flag from the preference provider as an Observable of Boolean,
 * returning the provider's stream unchanged.
 */
package de.caldetix.yana.welcome.usecase

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import io.reactivex.Observable

import javax.inject.Inject

class GetWelcomeUseCase @Inject constructor(
    private val preferences: IPreferenceProvider
) : IGetWelcomeUseCase {
    override fun invoke(): Observable<Boolean> = preferences.welcomeShown
}
