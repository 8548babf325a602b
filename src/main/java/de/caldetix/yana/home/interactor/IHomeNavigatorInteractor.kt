/*
 * Declares a home navigation action that completes without emitting a value.
 */
package de.caldetix.yana.home.interactor

import io.reactivex.Completable

interface IHomeNavigatorInteractor {
    fun showMyNews(): Completable
}
