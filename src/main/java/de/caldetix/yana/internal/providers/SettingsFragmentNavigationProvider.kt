/*
 * Navigates between settings pages by replacing the fragment in the main container, and keeps a
 * stack of the pages it has shown. Callers start with initialize, which places the first page. The
 * public goTo methods then funnel into goToPage, which skips a page already on top of the stack
 * and otherwise swaps in a new fragment and pushes the page. goBack and currentPage read and pop
 * that same stack. Every change of fragments asserts the UI thread.
 */
package de.caldetix.yana.internal.providers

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

import java.util.Stack

import javax.inject.Inject

/**
 * Class realizing all navigation steps between settings fragments + the logic to keep the MemoryStack
 */
class SettingsFragmentNavigationProvider
@Inject constructor(private val fragmentManager: IFragmentManager) :
        ISettingsFragmentNavigationProvider {

    // Record of visited pages with the most recent on top; it only tracks navigation and is not
    // the fragment manager's own back stack.
    private val pageStack: Stack<SettingsPage> = Stack()

    // Null before initialize and after goBack has popped every page; otherwise the page pushed
    // last.
    override val currentPage: SettingsPage?
        get() = if (pageStack.isEmpty()) {
            null
        } else {
            pageStack.peek()
        }

    // Passes no animate flag, so the debug page opens with goToPage's default of false.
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

    // Pops only this class's record and does not touch fragments; on an empty stack it does
    // nothing. Example: after initialize(PROFILE) and goToDebugPage, goBack leaves PROFILE as
    // currentPage.
    override fun goBack() {
        if (!pageStack.isEmpty()) {
            pageStack.pop()
        }
    }

    // Duplicate check looks only at the top of the stack. Example: with [PROFILE, DEBUG], a second
    // goToDebugPage does nothing, but goToPage(PROFILE) replaces the fragment again and pushes
    // PROFILE, giving [PROFILE, DEBUG, PROFILE].
    private fun goToPage(
            newPage: SettingsPage,
            keepInMemory: Boolean,
            bundle: Option<IBundle>,
            animate: Boolean? = false
    ) {
        assertUiThread()
        if (pageStack.isEmpty() || pageStack.peek() != newPage) {
            NavigationUtils.goToNewPageReplacing(
                    fragmentManager,
                    newPage.name,
                    instanceOfFragmentBySettingsPage(newPage).asObj(),
                    keepInMemory.asObj(),
                    bundle,
                    animate.asObj(),
                    R.id.fragment_container_main)
            // Pushed after the replace call, so currentPage names the page whose fragment was just
            // requested.
            pageStack.push(newPage)
        }
    }

    // Builds a fresh fragment for each call. Because the when is an exhaustive expression, a new
    // SettingsPage value will not compile until it gets a branch here.
    private fun instanceOfFragmentBySettingsPage(settingsPage: SettingsPage): Fragment {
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

    // Unlike goToPage, it does not compare with the top of the stack, so it always replaces the
    // fragment and pushes, with no memory or bundle options and no animation.
    override fun initialize(initPage: SettingsPage) {
        assertUiThread()
        NavigationUtils.goToNewPageReplacing(
                fragmentManager,
                initPage.name,
                instanceOfFragmentBySettingsPage(initPage).asObj(),
                none(),
                none(),
                false.asObj(),
                R.id.fragment_container_main)
        pageStack.push(initPage)
    }
}
