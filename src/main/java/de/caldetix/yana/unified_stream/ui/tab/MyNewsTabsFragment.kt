/*
 * Shows a toolbar, a row of tabs and a pager whose pages come from StreamsAdapter, and rebuilds
 * both tabs and pages from the view state on every render. Swiping is disabled, so the pager moves
 * only when a tab is selected. The selection listener then dispatches the tab's category
 * intention, jumps the pager and swaps the label styles. The binding and adapter are lateinit and
 * are set in onCreateView and onViewCreated, so render and the listener rely on those having run
 * first.
 */
package de.caldetix.yana.unified_stream.ui.tab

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
import de.caldetix.yana.uikit.extension.requestApplyInsetsWhenAttached
import de.caldetix.yana.uikit.extension.setupToolbar
import de.caldetix.yana.unified_stream.tab.GoToMyInterestsEventIntention
import de.caldetix.yana.unified_stream.tab.MyNewsTabInitIntention
import de.caldetix.yana.unified_stream.tab.MyNewsTabItemViewModel
import de.caldetix.yana.unified_stream.tab.MyNewsTabResumeIntention
import de.caldetix.yana.unified_stream.tab.MyNewsTabsContainerResult
import de.caldetix.yana.unified_stream.tab.MyNewsTabsContainerViewState
import de.caldetix.yana.unified_stream.tab.StreamTabItemViewModel
import de.caldetix.yana.unified_stream.tab.TabItemViewModel
import de.caldetix.yana.unified_stream.tab.getId
import de.caldetix.yana.unified_stream.ui.databinding.MyNewsTabsFragmentBinding

import kotlin.math.min

internal class MyNewsTabsFragment : BaseMviFragment<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>() {

    private lateinit var binding: MyNewsTabsFragmentBinding
    private lateinit var streamsAdapter: StreamsAdapter
    /**
     * Selecting a tab reports its category id and position, and reselecting asks for the first
     * card of that category. The category is read from the adapter item at the tab's position, so
     * the items must be set before tabs exist.
     */
    private val onTabSelectionCallback = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            dispatchIntention(CategoryTabChangedIntention(tab.getCat(), tab.position))

            // Passing false skips the scroll animation, so the pager jumps straight to the page.
            binding.pager.setCurrentItem(tab.position, false)
            TextViewCompat
                .setTextAppearance(tab.getLabel(), R.style.AppTabTextAppearance_Selected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            TextViewCompat
                .setTextAppearance(tab.getLabel(), R.style.AppTabTextAppearance)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            dispatchIntention(GoToFirstCardIntention(tab.getCat()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = MyNewsTabsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewPager()
        setupToolbar()
        view.requestApplyInsetsWhenAttached()
    }

    private fun setViewPager() = with(binding) {
        streamsAdapter = StreamsAdapter(this@MyNewsTabsFragment)
        // With input off, the only page changes are the ones onTabSelected makes.
        pager.isUserInputEnabled = false
        tabLayout.addOnTabSelectedListener(onTabSelectionCallback)

        directInterests.setOnClickListener {
            dispatchIntention(GoToMyInterestsIntention)
            dispatchIntention(GoToMyInterestsEventIntention)
        }
    }

    override fun render(viewState: MyNewsTabsContainerViewState) {
        // The tab list reaches renderTabs through the callback handed to viewState.tabs.
        viewState.tabs(viewState) { value ->
            renderTabs(value)
        }
    }

    fun renderTabs(list: List<TabItemViewModel>) {
        // Setting items notifies the adapter. The adapter is attached only on the first render,
        // and later renders reuse it.
        streamsAdapter.items = list
        if (binding.pager.adapter == null) {
            binding.pager.adapter = streamsAdapter
        }

        // Tabs are rebuilt from scratch and added unselected, so building them fires no selection
        // intentions.
        binding.tabLayout.removeAllTabs()
        list.forEach {
            val tab = binding.tabLayout.newTab().apply {
                text = when (it) {
                    is MyNewsTabItemViewModel -> it.title
                    is StreamTabItemViewModel -> it.title
                }
            }
            binding.tabLayout.addTab(tab, false)
        }

        // Keep the pager's page selected, clamped to the new tab range
        val tabCount = binding.tabLayout.tabCount - 1
        // For example, with the pager on page 3 and a new list of two tabs, tabCount is 1, so tab
        // 1 is selected. That runs onTabSelected and moves the pager there. With an empty list
        // both values are -1, so nothing is selected.
        val newSelection = min(binding.pager.currentItem, tabCount)

        if (newSelection != binding.tabLayout.selectedTabPosition) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(newSelection))
        }
    }

    private fun setupToolbar() {
        // Requires the host to be an AppCompatActivity, because the cast throws otherwise.
        val activity = this.activity as AppCompatActivity
        activity.setupToolbar(binding.toolbar.toolbar, R.string.my_news_header_title)
    }

    override fun resumeIntent() {
        // On each resume, sends the host activity's intent wrapped by
        // IntentImmutableAndroidUtils.from.
        dispatchIntention(MyNewsTabResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun autoInit() = dispatchIntention(MyNewsTabInitIntention)

    private fun TabLayout.Tab.getLabel(): TextView {
        // The label is the first TextView among the tab view's children, and first() throws if
        // there is none.
        return view.children.filterIsInstance<TextView>().first()
    }

    /**
     * The position indexes straight into the adapter items, so tabs and items must stay in the
     * same order.
     */
    private fun TabLayout.Tab.getCat(): String = streamsAdapter.items[position].getId()
}
