/*
 * Contract for the use case that streams the profile's login or logged-in item.
 */
package de.caldetix.yana.profile.usecase

import de.caldetix.yana.profile.viewmodel.ProfileItemViewModel
import io.reactivex.Observable

interface IGetUserLoginViewModelUseCase {
    operator fun invoke(): Observable<ProfileItemViewModel>
}
