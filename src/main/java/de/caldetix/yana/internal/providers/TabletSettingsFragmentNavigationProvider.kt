/*
 * Navigates between settings pages for tablets by swapping the fragment in the main container,
 * remembering only the page last shown. initialize places the first page unconditionally. The goTo
 * methods funnel into goToPage, which builds a candidate fragment for the requested page and
 * compares its class with the fragment already in the container; only on a mismatch does it
 * replace the fragment and update currentPage. goBack does not move between pages and closes the
 * hosting activity instead. Navigation methods assert the UI thread.
 */
package de.caldetix.yana.internal.providers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions.assertUiThread
import de.caldetix.yana.common.android.wrappers.interfaces.IFragmentManager
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider.SettingsPage
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider.SettingsPage.*
import de.caldetix.yana.fragments.accounts.AccountsProfileFragment
import de.caldetix.yana.fragments.notifications.NotificationFragment
import de.caldetix.yana.fragments.settings.AboutFragment
import de.caldetix.yana.fragments.settings.BlacklistedSourcesSettingsFragment
import de.caldetix.yana.fragments.settings.ContentLanguageSettingsFragment
import de.caldetix.yana.fragments.settings.DebugSettingsFragment
import de.caldetix.yana.fragments.settings.LocalNewsFragment
import de.caldetix.yana.internal.models.IBundle
import de.caldetix.yana.internal.readitlater.ReadItLaterFragment
import de.caldetix.yana.internal.utils.NavigationUtils
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.Option.none

import javax.inject.Inject

/**
 * Specific implementation of Navigation Provider addressing the settings fragments for Android tablets.
 *
 * Going to a new page replaces the content of the container view, unless the same fragment is
 * already shown there; going back finishes the activity.
 */
class TabletSettingsFragmentNavigationProvider
/**
 * The activity wrapper is used only by goBack, which finishes the activity it provides.
 */
@Inject constructor(
    private val fragmentManager: IFragmentManager,
    private val activity: IWrapper<AppCompatActivity>) : ISettingsFragmentNavigationProvider {

    // Set only after a replace is actually requested, so a skipped navigation leaves the previous
    // value in place.
    override var currentPage: SettingsPage? = null

    // Passes no animate flag, so goToPage's default of false applies.
    override fun goToDebugPage(keepInMemory: Boolean) {
        goToPage(DEBUG, keepInMemory, none())
    }

    override fun goToBlacklistedSourcesSettingsPage(keepInMemory: Boolean, animate: Boolean) {
        goToPage(BLACKLIST, keepInMemory, none(), animate)
    }

    override fun goToReadItLaterSettingsPage(keepInMemory: Boolean, animate: Boolean) {
        goToPage(READ_IT_LATER, keepInMemory, none(), animate)
    }

    override fun goToContentLanguageSettings(keepInMemory: Boolean, animate: Boolean) {
        goToPage(LANGUAGE, keepInMemory, none(), animate)
    }

    override fun goToLocalNewsSettings(keepInMemory: Boolean, animate: Boolean) {
        goToPage(LOCAL_NEWS, keepInMemory, none(), animate)
    }

    override fun goToNotificationsPage(keepInMemory: Boolean, animate: Boolean) {
        goToPage(NOTIFICATIONS, keepInMemory, none(), animate)
    }

    override fun goBack() {
        activity.provide().finish()
    }

    // The fragment-manager lookup tells the chain below what is on screen; the chain stops early
    // when that lookup holds nothing, and in that case no page is shown and currentPage stays
    // unchanged.
    private fun goToPage(
            newPage: SettingsPage,
            keepInMemory: Boolean,
            bundle: Option<IBundle>,
            animate: Boolean? = false
    ) {
        assertUiThread()
        // The new fragment is built before the comparison, so it exists even when the filter then
        // drops it.
        fragmentManager.findFragmentById(R.id.fragment_container_main)
                .map { it to fragmentOf(newPage).asObj() }
                .filter { (first, second) -> first areDifferent second }
                .ifSome { (_, fragmentOption) ->
                    NavigationUtils.goToNewPageReplacing(
                            fragmentManager,
                            newPage.name,
                            fragmentOption,
                            Option.ofObj(keepInMemory),
                            bundle,
                            Option.ofObj(animate),
                            R.id.fragment_container_main)
                    // Runs only inside ifSome, after the replace has been requested.
                    currentPage = newPage
                }
    }

    // Compares the class names of the shown fragment and the candidate; an empty candidate maps to
    // "" and therefore counts as different. Example: LocalNewsFragment on screen and
    // goToLocalNewsSettings gives equal names, so nothing is replaced; a DebugSettingsFragment
    // request gives different names and a replace.
    private infix fun Fragment.areDifferent(fragmentOption: Option<Fragment>) =
            (this::class.java.toString() != fragmentOption.map { it::class.java.toString() }.orDefault { "" })

    // Builds a fresh fragment each call; as an exhaustive when expression, it needs a branch for
    // every SettingsPage value.
    private fun fragmentOf(
            settingsPage: SettingsPage
    ): Fragment {
        return when (settingsPage) {
            PROFILE -> AccountsProfileFragment()
            DEBUG -> DebugSettingsFragment()
            ABOUT -> AboutFragment()
            LANGUAGE -> ContentLanguageSettingsFragment()
            READ_IT_LATER -> ReadItLaterFragment()
            BLACKLIST -> BlacklistedSourcesSettingsFragment()
            NOTIFICATIONS -> NotificationFragment()
            LOCAL_NEWS -> LocalNewsFragment()
        }
    }

    // Skips the class comparison that goToPage makes, so the initial page always replaces the
    // container contents, without memory or bundle options and without animation.
    override fun initialize(initPage: SettingsPage) {
        assertUiThread()
        NavigationUtils.goToNewPageReplacing(
            fragmentManager,
            initPage.name,
            fragmentOf(initPage).asObj(),
            none(),
            none(),
            Option.ofObj(false),
            R.id.fragment_container_main)
        currentPage = initPage
    }
}
