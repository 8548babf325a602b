/*
 * Supplies the five home tab fragments to a ViewPager2 by fixed position and maps each
 * SelectedScreen to that position. createFragment, getPosition and getItemCount must agree:
 * positions 0 through 4 each have one fragment, and any other position throws.
 */
package de.caldetix.yana.unified_stream.ui.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import de.caldetix.yana.discover.ui.DiscoverFragment
import de.caldetix.yana.localnews.ui.LocalNewsFragment
import de.caldetix.yana.profile.ui.ProfileFragment
import de.caldetix.yana.remoteconfig.RemoteStatics
import de.caldetix.yana.topnews.ui.TopNews2Fragment
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.unified_stream.tab.SelectedScreen
import de.caldetix.yana.unifiedstream.tabs.ui.tab.MyNewsTabsFragment

class HomeTabsPagerAdapter constructor(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int) =
        when (position) {
            // The remote flag is read each time this page's fragment is created, and it chooses
            // between the scrollable Top News fragment and TopNews2Fragment.
            0 -> if (RemoteStatics.scrollableTopNewsEnabled) TopNewsScrollableFragment() else TopNews2Fragment()
            1 -> MyNewsTabsFragment()
            2 -> DiscoverFragment()
            3 -> LocalNewsFragment()
            4 -> ProfileFragment()
            else -> throw IllegalArgumentException("no fragment for $position")
        }

    fun getPosition(selected: SelectedScreen): Int =
        when (selected) {
            SelectedScreen.TOP_NEWS -> 0
            SelectedScreen.MY_NEWS -> 1
            SelectedScreen.DISCOVER -> 2
            SelectedScreen.LOCAL_NEWS -> 3
            SelectedScreen.PROFILE -> 4
        }

    override fun getItemCount(): Int = 5
}
