/*
 * Declares navigation among the settings pages listed in SettingsPage: initialize takes a starting
 * page, currentPage exposes a page, goBack steps back, and separate methods open the blacklist,
 * read-it-later, language, notifications, local news and debug pages.
 */
package de.caldetix.yana.common.providers.interfaces

interface ISettingsFragmentNavigationProvider {
    enum class SettingsPage {
        PROFILE, ABOUT, DEBUG, BLACKLIST, READ_IT_LATER, LANGUAGE, NOTIFICATIONS, LOCAL_NEWS
    }

    val currentPage: SettingsPage

    fun initialize(settingsPage: SettingsPage)

    fun goBack()

    fun goToBlacklistedSourcesSettingsPage(goFromRestorePurchase: Boolean, addToBackStack: Boolean)

    fun goToReadItLaterSettingsPage(goFromRestorePurchase: Boolean, addToBackStack: Boolean)

    fun goToContentLanguageSettings(goFromRestorePurchase: Boolean, addToBackStack: Boolean)

    fun goToNotificationsPage(goFromRestorePurchase: Boolean, addToBackStack: Boolean)

    /**
     * Unlike the other page methods, takes no restore-purchase flag and a single replace flag in
     * place of addToBackStack.
     */
    fun goToDebugPage(replace : Boolean)

    fun goToLocalNewsSettings(goFromRestorePurchase: Boolean, addToBackStack: Boolean)
}
