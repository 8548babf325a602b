/*
 * Contract to create a shortcut, reporting completion or failure through a Completable.
 */
package de.caldetix.yana.internal.interactors.interfaces

import io.reactivex.Completable

interface IShortcutInteractor {
    fun createShortcut(): Completable
}
