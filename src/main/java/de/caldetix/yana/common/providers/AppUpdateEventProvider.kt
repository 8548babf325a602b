package de.caldetix.yana.common.providers

import de.caldetix.yana.common.providers.interfaces.IAppUpdateEventProvider
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.network.api.error.VersionCheckErrorHandler
import rx.Observable

/**
 * The [AppUpdateEventProvider] exposes the new version available events of the
 * [VersionCheckErrorHandler].
 *
 * @property appUpdateInfo an Observable which emits [Unit] new version available.
 */
class AppUpdateEventProvider(
    versionCheckErrorHandler: VersionCheckErrorHandler
) : IAppUpdateEventProvider {
    /**
     * Read once at construction, so every access returns the same Observable taken from the
     * handler.
     */
    override val appUpdateInfo: Observable<Unit> = versionCheckErrorHandler.newVersionAvailableEvent
}
