/*
 * Maps each bottom-navigation screen to a fixed ViewPager2 page and creates that page's fragment.
 * Positions 0 to 4 are shared by `createFragment` and `getPosition`, so the two must stay in the
 * same order.
 */
package de.caldetix.yana.main.ui.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.caldetix.yana.discover.ui.DiscoverFragment
import de.caldetix.yana.localnews.ui.LocalNewsFragment
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.main.tab.SelectedScreen.DISCOVER
import de.caldetix.yana.main.tab.SelectedScreen.LOCAL_NEWS
import de.caldetix.yana.main.tab.SelectedScreen.MY_NEWS
import de.caldetix.yana.main.tab.SelectedScreen.PROFILE
import de.caldetix.yana.main.tab.SelectedScreen.TOP_NEWS
import de.caldetix.yana.profile.ui.ProfileFragment
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment

/**
 * Adapter to show [Fragment]s based on the selected bottom navigation tab.
 */
class HomeTabsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Five pages, one for each `SelectedScreen` value.
     */
    override fun getItemCount(): Int = 5

    /**
     * Called by ViewPager2 for each page it needs. Any position outside 0..4 throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TopNewsScrollableFragment()
            1 -> MyNewsTabsFragment()
            2 -> DiscoverFragment()
            3 -> LocalNewsFragment()
            4 -> ProfileFragment()
            else -> throw IllegalArgumentException("no fragment for $position")
        }
    }

    /**
     * Inverse of `createFragment`; for example, LOCAL_NEWS gives 3, which is the local news page.
     */
    fun getPosition(selected: SelectedScreen) =
            when (selected) {
                TOP_NEWS -> 0
                MY_NEWS -> 1
                DISCOVER -> 2
                LOCAL_NEWS -> 3
                PROFILE -> 4
            }
}
