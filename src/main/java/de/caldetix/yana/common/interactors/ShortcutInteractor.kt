package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.providers.interfaces.IShortcutProvider
import de.caldetix.yana.internal.interactors.interfaces.IShortcutInteractor
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

/**
 * The shortcut interactor the graph binds for the home screen's deep links.
 */
class ShortcutInteractor
@Inject constructor(
    private val shortcut: IShortcutProvider,
    private val buildConfig: IBuildConfigProvider
) : IShortcutInteractor {

    override fun createShortcut(): Completable = when {
        canCreateShortcut() -> shortcut.create()
        else -> {
            // A disabled shortcut completes normally rather than failing, so callers need no error
            // handling.
            Timber.w("Creating shortcut is disabled.")
            Completable.complete()
        }
    }

    fun canCreateShortcut() =
        buildConfig.isZeropage() &&
            shortcut.isRequestingShortcutsEnabled
}
