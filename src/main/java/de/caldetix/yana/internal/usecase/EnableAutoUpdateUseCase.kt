/*
 * Turns on automatic updates when the auto-update feature flag is set, then tells the user with a
 * long toast. Nothing reads the flag or changes state until the returned Completable is
 * subscribed, and with the flag off it completes with no side effects.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.R
import de.caldetix.yana.common.usecase.IEnableAutoUpdateUseCase
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import de.caldetix.yana.samsungstub.interfaces.IAppUpdateCheckInfoDataModel

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class EnableAutoUpdateUseCase @Inject constructor(
    private val featureFlagsProvider: IFeatureFlagsProvider,
    private val appUpdateCheckInfoProvider: IAppUpdateCheckInfoDataModel,
    private val resourceProvider: IResourceProvider,
    private val toastProvider: IToastProvider
) : IEnableAutoUpdateUseCase {

    override fun invoke(): Completable =
        Maybe.fromCallable { featureFlagsProvider.isAutoUpdateFeatureEnabled }
            .filter { it }
            .doOnSuccess { appUpdateCheckInfoProvider.autoUpdateEnabled = true }
            .doOnSuccess { showAutoUpdateToast() }
            .ignoreElement()

    private fun showAutoUpdateToast() {
        toastProvider.showToast(
            resourceProvider.getString(R.string.auto_update_on),
            IToastProvider.Length.LONG
        )
    }
}
