/*
 * Checks whether shortcut requests are enabled and creates shortcuts as an RxJava 1 Completable.
 */
package de.caldetix.yana.internal.providers.interfaces

import rx.Completable

interface IShortcutProvider {
    fun isRequestingShortcutsEnabled(): Boolean
    fun create(): Completable
}
