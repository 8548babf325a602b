/*
 * Declares a flag about shortcut requests and a create call returning a Completable.
 */
package de.caldetix.yana.common.providers.interfaces

import io.reactivex.Completable

interface IShortcutProvider {
    val isRequestingShortcutsEnabled: Boolean
    fun create(): Completable
}
