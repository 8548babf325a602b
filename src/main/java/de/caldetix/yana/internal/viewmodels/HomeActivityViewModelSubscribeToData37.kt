/*
 * Reports whether an IntentImmutable is a deep link by delegating to the interactor's isDeepLink.
 * Its Boolean result can serve as a predicate in a filter step.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.interactors.interfaces.IHomeActivityDeepLinkInteractor
import de.caldetix.yana.internal.models.IntentImmutable

internal class HomeActivityViewModelSubscribeToData37(private val receiver: IHomeActivityDeepLinkInteractor)
    : Function1<IntentImmutable, Boolean> {

    override fun invoke(intent: IntentImmutable): Boolean {
        return receiver.isDeepLink(intent)
    }
}
