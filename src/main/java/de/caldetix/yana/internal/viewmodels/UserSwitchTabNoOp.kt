/*
 * Maps any home page to Unit with no side effects, so only the fact that a value arrived remains.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import rx.functions.Func1

internal object UserSwitchTabNoOp : Func1<IHomeNavigationInteractor.HomePage, Unit> {
    override fun call(p: IHomeNavigationInteractor.HomePage) {}
}
