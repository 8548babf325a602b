/*
 * Shows the My News tab strip over a ViewPager2 whose pages come from StreamsAdapter, and redraws
 * both from MVI view states. render hands the tab list to renderTabs, which replaces the adapter
 * items and the TabLayout tabs, then hands the wanted index to selectTab. Pager swiping is off, so
 * a page changes only through the tab listener, which dispatches CategoryTabChangedIntention and
 * moves the pager. Tab positions must line up with streamsAdapter.items, and they do because both
 * are rebuilt from the same list.
 */
package de.caldetix.yana.unifiedstream.tabs.ui.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.mynews.mvi.CategoryTabChangedIntention
import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention
import de.caldetix.yana.mynews.ui.R
import de.caldetix.yana.navigation.GoToMyInterestsIntention
import de.caldetix.yana.ui.base.children
import de.caldetix.yana.uikit.extension.setupToolbar
import de.caldetix.yana.uikit.extension.requestApplyInsetsWhenAttached
import de.caldetix.yana.unifiedstream.tabs.GoToMyInterestsEventIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabInitIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabResumeIntention
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerResult
import de.caldetix.yana.unifiedstream.tabs.MyNewsTabsContainerViewState
import de.caldetix.yana.unifiedstream.tabs.StreamTabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.TabItemViewModel
import de.caldetix.yana.unifiedstream.tabs.id
import de.caldetix.yana.unifiedstream.tabs.ui.databinding.MyNewsTabsFragmentBinding

import kotlin.math.min

@Suppress("TooManyFunctions")
class MyNewsTabsFragment : BaseMviFragment<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>() {

    /**
     * Registered once in setViewPager, so it also fires when renderTabs or selectTab select a tab
     * from code.
     */
    private val onTabSelectionCallback = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            dispatchIntention.invoke(CategoryTabChangedIntention(tab.category, tab.position))
            // No smooth scroll: the pager jumps straight to the page whose index equals the tab
            // position.
            binding.pager.setCurrentItem(tab.position, false)
            TextViewCompat.setTextAppearance(tab.label, R.style.AppTabTextAppearance_Selected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            TextViewCompat.setTextAppearance(tab.label, R.style.AppTabTextAppearance)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Tapping the tab that is already selected asks that category's stream to go back to
            // its first card.
            dispatchIntention.invoke(GoToFirstCardIntention(tab.category))
        }
    }

    /**
     * Reads the id of the adapter item at this tab's index, so it throws if the tabs and the items
     * ever differ in count.
     */
    private val TabLayout.Tab.category: String
        get() = streamsAdapter.items[position].id

    private val TabLayout.Tab.label: TextView
        get() = this.view.children.filterIsInstance<TextView>().first()

    private lateinit var binding: MyNewsTabsFragmentBinding
    private lateinit var streamsAdapter: StreamsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = MyNewsTabsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
        setupToolbar()
        view.requestApplyInsetsWhenAttached()
    }

    private fun setViewPager() {
        streamsAdapter = StreamsAdapter(this)
        binding.pager.apply {
            // With swiping off, only onTabSelected changes the page.
            isUserInputEnabled = false
        }
        binding.tabLayout.addOnTabSelectedListener(onTabSelectionCallback)
        binding.directInterests.setOnClickListener {
            dispatchIntention(GoToMyInterestsIntention)
            dispatchIntention(GoToMyInterestsEventIntention)
        }
    }

    override fun render(viewState: MyNewsTabsContainerViewState) {
        // Neither state field is read directly. Each is invoked with a callback, which hands
        // renderTabs the tab list and selectTab the wanted index.
        viewState.tabs.invoke(viewState, ::renderTabs)
        viewState.tabSelected.invoke(::selectTab)
    }

    private fun selectTab(it: Int) {
        // Compares the wanted index with the pager page clamped to the last tab; for example, page
        // 3 with 2 tabs compares as 1. When they match, nothing is selected and no intention is
        // dispatched.
        if (min(binding.pager.currentItem, binding.tabLayout.tabCount - 1) != it) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(it))
        }
    }

    private fun renderTabs(tabs: List<TabItemViewModel>) {
        streamsAdapter.items = tabs
        // The adapter is attached only on the first render, so the pager has no pages until tabs
        // arrive.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = streamsAdapter
        }
        binding.tabLayout.removeAllTabs()
        tabs.forEach {
            val newTab = binding.tabLayout.newTab()
            newTab.text = when (it) {
                is MyNewsTabItemViewModel -> it.title
                is StreamTabItemViewModel -> it.title
                else -> ""
            }
            // Tabs are added unselected, so building the strip fires no selection callback for
            // each tab.
            binding.tabLayout.addTab(newTab, false)
        }
        // Keeps the current page where possible: page 4 with 3 new tabs gives 2. With no tabs this
        // is -1, which equals the empty strip's selectedTabPosition, so nothing is selected.
        val tabPosition = min(binding.pager.currentItem, binding.tabLayout.tabCount - 1)
        if (tabPosition != binding.tabLayout.selectedTabPosition) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPosition))
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setupToolbar(
            binding.toolbar.toolbar,
            R.string.my_news_header_title
        )
    }

    override fun resumeIntent() {
        // The host activity is null when the fragment is detached, so the intent wrapped here may
        // be null.
        dispatchIntention(MyNewsTabResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun autoInit() {
        dispatchIntention(MyNewsTabInitIntention)
    }
}
