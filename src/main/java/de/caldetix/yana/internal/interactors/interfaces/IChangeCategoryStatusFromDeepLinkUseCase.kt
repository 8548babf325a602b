/*
 * Contract to enable or disable a category by name, completing when done.
 */
package de.caldetix.yana.internal.interactors.interfaces

import io.reactivex.Completable

interface IChangeCategoryStatusFromDeepLinkUseCase {
    fun execute(category: String, enabled: Boolean): Completable
}
