/*
 * Creates a shortcut as a Completable and reports whether its menu item is visible.
 */
package de.caldetix.yana.common.interactors.interfaces

import rx.Completable

interface IShortcutInteractor {
    fun createShortcut(): Completable
    fun isShortcutMenuItemVisible(): Boolean
}
