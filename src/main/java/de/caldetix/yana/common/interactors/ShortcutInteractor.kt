/*
 * Gates shortcut creation behind three checks that must all pass: a remote config flag read
 * through PropertyUnsafe.asConstant, the isZeropage build flag, and the provider's
 * isRequestingShortcutsEnabled. When any check fails, createShortcut logs a warning and does
 * nothing else.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.providers.interfaces.IShortcutProvider
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class ShortcutInteractor
@Inject constructor(
    private val shortcut: IShortcutProvider,
    private val buildConfig: IBuildConfigProvider,
    private val remoteConfig: IRemoteConfigService
) : IShortcutInteractor {

    // When shortcuts are disabled this returns an already completed Completable instead of an
    // error, so subscribers see success either way.
    override fun createShortcut(): Completable = when {
        canCreateShortcut() -> shortcut.create()
        else -> {
            Timber.w("Creating shortcut is disabled.")
            Completable.complete()
        }
    }

    fun isShortcutMenuItemVisible() = canCreateShortcut()

    fun canCreateShortcut() =
        PropertyUnsafe.asConstant(remoteConfig.isShortcutCreationEnabled()) &&
            buildConfig.isZeropage() &&
            shortcut.isRequestingShortcutsEnabled
}
