/*
 * Emits whether category onboarding should show. The result is true only when onboarding has not
 * yet been completed and remote config enables it.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import javax.inject.Inject

class IsOnBoardingVisibleUseCase @Inject constructor(
        private val remoteConfigService: IRemoteConfigService,
        private val preferences: IPreferenceProvider
) : IIsOnBoardingVisibleUseCase {

    /**
     * switchMap subscribes to the remote flag again on each preference change and drops the
     * earlier subscription. distinctUntilChanged removes repeated equal results.
     */
    override fun invoke() =
            preferences.isCategoryOnBoardingDoneOnceAndStream.toV2Observable()
                    .map { value -> !value }
                    .switchMap { value ->
                        remoteConfigService.isOnBoardingEnabledProperty().asObservableV2()
                                .map { onboardingEnabled -> value && onboardingEnabled }
                    }
                    .distinctUntilChanged()
}
