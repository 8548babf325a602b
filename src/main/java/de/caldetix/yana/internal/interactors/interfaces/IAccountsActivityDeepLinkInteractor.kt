/*
 * Contract for recognising an accounts-activity deep link in an immutable intent and handling it
 * with the hosting fragment activity.
 */
package de.caldetix.yana.internal.interactors.interfaces

import androidx.fragment.app.FragmentActivity

import de.caldetix.yana.internal.models.IntentImmutable

interface IAccountsActivityDeepLinkInteractor {
    fun onDeepLinkReceived(
        intent: IntentImmutable,
        activity: FragmentActivity
    )

    fun isAccountsActivityDeepLink(
        intent: IntentImmutable
    ): Boolean
}
