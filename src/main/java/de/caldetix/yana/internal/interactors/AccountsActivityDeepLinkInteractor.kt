/*
 * Recognises a fixed set of account-related deep-link URIs and acts on them. The hidden sources,
 * notifications and edition links open settings pages, the two login links start the matching
 * sign-in flow with the given activity, and the profile link is accepted but does nothing.
 * isAccountsActivityDeepLink decides whether an intent belongs here, and onDeepLinkReceived then
 * dispatches it. Both compare the whole data string against the same exact constants, so a new
 * link has to be added to both.
 */
package de.caldetix.yana.internal.interactors

import androidx.fragment.app.FragmentActivity

import de.caldetix.yana.common.interactors.interfaces.IAccountsActivityDeepLinkInteractor
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticationService
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils

import javax.inject.Inject

class AccountsActivityDeepLinkInteractor
@Inject constructor(
    private val authenticationService: IAuthenticationService,
    private val settingsFragmentNavigationProvider: ISettingsFragmentNavigationProvider
) : IAccountsActivityDeepLinkInteractor {

    override fun onDeepLinkReceived(intent: IntentImmutable, activity: FragmentActivity) {
        // Matching is on the full string, so a link with extra query parameters or a trailing
        // slash matches no branch and is ignored without error.
        when (IntentImmutableAndroidUtils.getDataOrDefault(intent)) {
            HIDDEN_SOURCES_DEEPLINK -> openBlacklistedPageWithoutKeepingMemory()
            // Profile is listed so that isAccountsActivityDeepLink returns true for it, but no
            // action is taken here.
            PROFILE_DEEPLINK -> Unit
            LOGIN_GOOGLE_DEEPLINK -> authenticationService.loginGoogle(activity)
            LOGIN_FACEBOOK_DEEPLINK -> authenticationService.loginFacebook(activity)
            NOTIFICATIONS_DEEPLINK -> openNotificationsPageWithoutKeepingMemory()
            EDITION_DEEPLINK -> openEditionPageWithoutKeepingMemory()
        }
    }

    // All three settings helpers pass the same false and true arguments; their meaning is defined
    // by the navigation provider.
    private fun openBlacklistedPageWithoutKeepingMemory() =
        settingsFragmentNavigationProvider.goToBlacklistedSourcesSettingsPage(
            false,
            true
        )

    private fun openEditionPageWithoutKeepingMemory() =
        settingsFragmentNavigationProvider.goToContentLanguageSettings(
            false,
            true
        )

    private fun openNotificationsPageWithoutKeepingMemory() =
        settingsFragmentNavigationProvider.goToNotificationsPage(
            false,
            true
        )

    override fun isAccountsActivityDeepLink(intent: IntentImmutable): Boolean {
        return when (IntentImmutableAndroidUtils.getDataOrDefault(intent)) {
            HIDDEN_SOURCES_DEEPLINK,
            LOGIN_FACEBOOK_DEEPLINK,
            PROFILE_DEEPLINK,
            LOGIN_GOOGLE_DEEPLINK,
            NOTIFICATIONS_DEEPLINK,
            EDITION_DEEPLINK -> true

            else -> false
        }
    }

    companion object {
        private const val HIDDEN_SOURCES_DEEPLINK = "newsapp://newsapp.example/hidden_sources"
        private const val LOGIN_FACEBOOK_DEEPLINK = "newsapp://newsapp.example/login/facebook"
        private const val PROFILE_DEEPLINK = "newsapp://newsapp.example/profile"
        private const val LOGIN_GOOGLE_DEEPLINK = "newsapp://newsapp.example/login/google"
        private const val NOTIFICATIONS_DEEPLINK = "newsapp://newsapp.example/notifications"
        private const val EDITION_DEEPLINK = "newsapp://newsapp.example/edition"
    }
}
