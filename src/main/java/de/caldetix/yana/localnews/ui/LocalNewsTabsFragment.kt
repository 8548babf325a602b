/*
 * Shows one tab per local region, with a ViewPager2 page for each, and keeps the tab strip and
 * pager in step. The binding is created in onCreateView, and setViewPager wires the adapter and
 * listeners in onViewCreated, so both must run before render. Each render rebuilds the tabs from
 * the state's tab list. Tab selection moves the pager and swaps the label text style. The
 * change-region button and the feature-discovery hint both dispatch the same two navigation
 * intentions.
 */
package de.caldetix.yana.localnews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.localnews.mvi.LocalNewsGoToSettingsIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsInitialIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResult
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsResumeIntention
import de.caldetix.yana.localnews.mvi.tabs.LocalNewsTabsState
import de.caldetix.yana.localnews.ui.databinding.LocalnewsTabFragmentBinding
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.navigation.GoToRegionIntention
import de.caldetix.yana.ui.base.children
import de.caldetix.yana.uikit.extension.requestApplyInsetsWhenAttached
import de.caldetix.yana.uikit.organisms.showFeatureDiscovery
import de.caldetix.yana.unifiedstream.tabs.LocalNewsTabViewModel
import de.caldetix.yana.unifiedstream.tabs.ui.tab.StreamsAdapter
import kotlin.math.min

/**
 * Shows the local news tabs
 */
internal class LocalNewsTabsFragment : BaseMviFragment<LocalNewsTabsState, LocalNewsTabsResult>() {

    private lateinit var binding: LocalnewsTabFragmentBinding
    private lateinit var streamsAdapter: StreamsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocalnewsTabFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
        view.requestApplyInsetsWhenAttached()
    }

    private fun setViewPager() {
        streamsAdapter = StreamsAdapter(this)
        // Swiping is turned off, so the pager only moves when onTabSelectionCallback reacts to a
        // tab selection.
        binding.pager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(onTabSelectionCallback)
        binding.changeRegionImageview.setOnClickListener {
            dispatchIntention(GoToRegionIntention)
            dispatchIntention(LocalNewsGoToSettingsIntention)
        }
    }

    override fun render(viewState: LocalNewsTabsState) {
        viewState.tabs(viewState, ::renderTabs)
        val configTabs: List<LocalNewsTabViewModel>? = viewState.tabs.get()
        // The feature-discovery hint on the change-region button is offered only when at least one
        // tab exists.
        if (!configTabs.isNullOrEmpty()) {
            viewState.showFeatureDiscovery { binding.changeRegionImageview.showFeatureDiscovery("LOCAL_NEWS_CONFIG", {
                dispatchIntention(GoToRegionIntention)
                dispatchIntention(LocalNewsGoToSettingsIntention)
            }) }
        }
    }

    private fun renderTabs(tabs: List<LocalNewsTabViewModel>) {
        streamsAdapter.items = tabs
        // The adapter is attached only once; later renders just replace its items.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = streamsAdapter
        }
        binding.tabLayout.removeAllTabs()
        // Tabs are added unselected, so rebuilding does not fire selection callbacks for each tab.
        tabs.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().also { tab ->
                tab.text = it.region.name
            }, false)
        }
        // This keeps the previous page where possible: with pager item 3 and only 2 new tabs,
        // maxTab is 1, so tab 1 is chosen. With no tabs, both values are -1 and nothing is
        // selected.
        val maxTab = binding.tabLayout.tabCount - 1
        val tabToSelect = min(binding.pager.currentItem, maxTab)

        // Selecting the tab triggers onTabSelected, which moves the pager and applies the selected
        // text style.
        if (tabToSelect != binding.tabLayout.selectedTabPosition) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabToSelect))
        }
    }

    override fun autoInit() = dispatchIntention(LocalNewsTabsInitialIntention)

    override fun resumeIntent() =
        dispatchIntention(LocalNewsTabsResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))

    private val onTabSelectionCallback =
        object : TabLayout.OnTabSelectedListener {

            // Tapping the current tab again has no effect.
            override fun onTabReselected(tab: Tab) {}

            override fun onTabSelected(tab: Tab) {
                // The pager moves without smooth scrolling.
                binding.pager.setCurrentItem(tab.position, false)

                TextViewCompat.setTextAppearance(
                    tab.getLabel(),
                    R.style.AppTabTextAppearance_Selected)
            }

            override fun onTabUnselected(tab: Tab) {
                TextViewCompat.setTextAppearance(
                    tab.getLabel(),
                    R.style.AppTabTextAppearance)
            }
        }

    /**
     * Takes the first TextView among the tab view's children and throws if the tab view has none.
     */
    private fun Tab.getLabel() = view.children.filterIsInstance<TextView>().first()
}
