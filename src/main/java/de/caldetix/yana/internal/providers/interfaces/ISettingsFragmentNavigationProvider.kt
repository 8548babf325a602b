/*
 * Navigates between the settings pages listed in SettingsPage. initialize sets the starting page,
 * the goTo methods and goBack move between pages, and getCurrentPage reads where navigation
 * stands.
 */
package de.caldetix.yana.internal.providers.interfaces

interface ISettingsFragmentNavigationProvider {
    /**
     * Not every page has a goTo method: PROFILE, ABOUT and LANGUAGE have none, so they can only be
     * reached through initialize.
     */
    enum class SettingsPage {
        PROFILE, ABOUT, DEBUG, BLACKLIST, READ_IT_LATER,
        LANGUAGE, NOTIFICATIONS, LOCAL_NEWS
    }
    fun initialize(initPage: SettingsPage)
    fun getCurrentPage(): SettingsPage
    /**
     * Unlike the other goTo methods, this one takes no animate flag.
     */
    fun goToDebugPage(keepInMemory: Boolean)
    fun goBack()
    fun goToBlacklistedSourcesSettingsPage(keepInMemory: Boolean, animate: Boolean)
    fun goToReadItLaterSettingsPage(keepInMemory: Boolean, animate: Boolean)
    fun goToContentLanguageSettings(keepInMemory: Boolean, animate: Boolean)
    fun goToNotificationsPage(keepInMemory: Boolean, animate: Boolean)
    fun goToLocalNewsSettings(keepInMemory: Boolean, animate: Boolean)
}
