/*
 * Is an RxJava 2 Action whose run method has an empty body.
 */
package de.caldetix.yana.internal.viewmodels

import io.reactivex.functions.Action

internal object HomeActivityViewModelSubscribeToData46 : Action {

    override fun run() {}
}
