/*
 * Tests whether an IntentImmutable is an accounts activity deep link, and hands a received one
 * over with a FragmentActivity context.
 */
package de.caldetix.yana.common.interactors.interfaces

import androidx.fragment.app.FragmentActivity

import de.caldetix.yana.internal.models.IntentImmutable

interface IAccountsActivityDeepLinkInteractor {
    fun isAccountsActivityDeepLink(intent: IntentImmutable): Boolean
    fun onDeepLinkReceived(intent: IntentImmutable, activityContext: FragmentActivity)
}
