package de.caldetix.yana.profile.usecase

import de.caldetix.yana.profile.viewmodel.ProfileItemViewModel
import io.reactivex.Observable

interface IGetUserLoginViewModelUseCase {
    /**
     * Not declared operator here. The implementation adds operator, but callers holding this type
     * still call invoke() by name.
     */
    fun invoke(): Observable<ProfileItemViewModel>
}
