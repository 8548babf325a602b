/*
 * Enables or disables a category by its label, as an RxJava 1 Completable.
 */
package de.caldetix.yana.common.interactors.interfaces

import rx.Completable

interface IChangeCategoryStatusFromDeepLinkUseCase {
    fun execute(categoryLabel: String, enable: Boolean): Completable
}
