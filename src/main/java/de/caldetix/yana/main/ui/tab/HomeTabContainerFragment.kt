/*
 * Hosts the app's five main screens in a ViewPager2 and keeps its page and the bottom navigation
 * in step with the view state. Taps and re-taps on navigation items become intentions dispatched
 * to the MVI base class. Each rendered state picks a screen, and the screen-level render switches
 * the page and then marks the matching menu item. It also updates badges, item visibility, the
 * status bar colours and a deep-link toast, and plays feedback animations on the profile item.
 */
package de.caldetix.yana.main.ui.tab

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.main.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.main.tab.BottomNavDiscoverReSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsReSelectIntention
import de.caldetix.yana.main.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileReSelectIntention
import de.caldetix.yana.main.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsReSelectIntention
import de.caldetix.yana.main.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.main.tab.HomeNavigationTabInitIntention
import de.caldetix.yana.main.tab.HomeNavigationTabResumeIntention
import de.caldetix.yana.main.tab.HomeTabContainerResult
import de.caldetix.yana.main.tab.HomeTabContainerViewState
import de.caldetix.yana.main.tab.SelectedScreen
import de.caldetix.yana.main.tab.SelectedScreen.DISCOVER
import de.caldetix.yana.main.tab.SelectedScreen.LOCAL_NEWS
import de.caldetix.yana.main.tab.SelectedScreen.MY_NEWS
import de.caldetix.yana.main.tab.SelectedScreen.PROFILE
import de.caldetix.yana.main.tab.SelectedScreen.TOP_NEWS
import de.caldetix.yana.main.ui.R
import de.caldetix.yana.main.ui.databinding.HomeTabContainerFragmentBinding
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.topnews.ui.IVideoFragment
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import de.caldetix.yana.uikit.extension.fullScreen
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.uikit.util.PreviewProvider
import de.caldetix.yana.uikit.util.animateAnchorPulse
import de.caldetix.yana.uikit.util.animateRilFeedBack
import de.caldetix.yana.unifiedstream.tabs.BottomNavMyNewsReSelectIntention
import javax.inject.Inject

class HomeTabContainerFragment : BaseMviFragment<HomeTabContainerViewState, HomeTabContainerResult>() {

    @Inject
    lateinit var preview: IPreviewProvider

    private lateinit var binding: HomeTabContainerFragmentBinding
    private var adapter: HomeTabsPagerAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The style is forced onto the theme before inflation so that the inflated views resolve
        // their attributes against it.
        context?.theme?.applyStyle(de.caldetix.yana.topnews.ui.R.style.UpdayMasterAppTheme, true)
        binding = de.caldetix.yana.main.ui.databinding.HomeTabContainerFragmentBinding
                .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners must be attached before any render can change the selected item, so that
        // taps turn into intentions.
        setupBottomNavigation()
        (preview as PreviewProvider).onPreview = { animateRilFeedback(it) }
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        (childFragment as? TopNewsScrollableFragment)?.let {
            // This callback calls the screen-level render directly instead of dispatching an
            // intention. Changing the selected navigation item still fires the item-selected
            // listener, so the My News select intention follows.
            it.onTransition = { render(SelectedScreen.MY_NEWS) }
        }
    }

    override fun render(viewState: HomeTabContainerViewState) {
        // `select` is given the screen-level render as its callback, so any screen choice in the
        // state switches the page and the navigation item.
        viewState.select(viewState, ::render)
        // `getOrCreateBadge` creates the My News badge on first use; afterwards only its
        // visibility changes.
        viewState.showMarker(viewState) { show ->
            binding.navigation.getOrCreateBadge(R.id.action_my_news).isVisible = show
        }
        viewState.enableLocalNews(viewState) { visible ->
            binding.navigation.menu.findItem(R.id.action_local_news).isVisible = visible
        }
        viewState.showDeeplinkFeatureDisabled {
            Toast.makeText(
                    context,
                    R.string.deep_link_unavailable_feature,
                    Toast.LENGTH_LONG)
                .show()
        }
        viewState.showDiscover(viewState) { visible ->
            binding.navigation.menu.findItem(R.id.action_discover).isVisible = visible
        }
        // Runs the pulse animation on the profile navigation item, which is looked up by its menu
        // id.
        viewState.profilePulse.invoke {
            val bottomNavigationItem: View = binding.navigation.findViewById(R.id.action_profile)
            animateAnchorPulse(bottomNavigationItem)
        }
    }

    /**
     * The order matters: the pager and its adapter must exist before `getPosition` is read, since
     * `adapter!!` relies on `setupViewPager` having run.
     */
    private fun render(screen: SelectedScreen) {
        topNewsInvisible()
        setupViewPager()
        // Passing `false` turns off the smooth scroll animation, so the page jumps straight to the
        // target.
        binding.tabsViewpager.setCurrentItem(adapter!!.getPosition(screen), false)
        setBottomNavigationSelectedItem(
                when (screen) {
                    TOP_NEWS -> R.id.action_top_news
                    MY_NEWS -> R.id.action_my_news
                    DISCOVER -> R.id.action_discover
                    LOCAL_NEWS -> R.id.action_local_news
                    PROFILE -> R.id.action_profile
                })
    }

    private fun setBottomNavigationSelectedItem(menuItemId: Int) {
        // Setting `selectedItemId` fires the item-selected listener. Without this check, every
        // render would dispatch the select intention again, even when the item is already
        // selected.
        if (binding.navigation.selectedItemId != menuItemId) {
            binding.navigation.selectedItemId = menuItemId
        }
    }

    /**
     * Resets the status bar to match the current theme. If the top news video player is on, it
     * also leaves full screen; this runs on every screen render.
     */
    private fun topNewsInvisible() {
        activity?.let { activity: FragmentActivity ->
            if (activity.isDarkMode()) {
                activity.darkStatusBar(R.color.black)
            } else {
                activity.lightStatusBar(R.color.white)
            }
        }

        // Position 0 is the adapter's top news page.
        val pos = 0 // TOP_NEWS
        // `FragmentStateAdapter` tags its fragments as "f" followed by the item id, which by
        // default equals the position.
        val topNewsFragment = childFragmentManager.findFragmentByTag("f$pos")
            as? IVideoFragment
        topNewsFragment?.let { videor ->
            if (videor.isVideoPlayerOn()) {
                activity?.fullScreen(false)
            }
        }
    }

    private fun setupBottomNavigation() {
        binding.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_top_news -> {
                    dispatchIntention(BottomNavTopNewsSelectIntention)
                }
                R.id.action_my_news -> {
                    dispatchIntention(BottomNavMyNewsSelectIntention)
                }
                R.id.action_discover -> {
                    dispatchIntention(BottomDiscoverSelectIntention)
                }
                R.id.action_local_news -> {
                    dispatchIntention(BottomNavLocalNewsSelectIntention)
                }
                R.id.action_profile -> {
                    dispatchIntention(BottomNavProfileSelectIntention)
                }
            }
            // Returning `true` lets the navigation view show the tapped item as selected.
            true
        }
        // A tap on the already selected item goes only to this listener, which dispatches the
        // matching re-select intention.
        binding.navigation.setOnItemReselectedListener { item ->
            when (item.itemId) {
                R.id.action_top_news -> {
                    dispatchIntention(BottomNavTopNewsReSelectIntention)
                }
                R.id.action_my_news -> {
                    dispatchIntention(BottomNavMyNewsReSelectIntention)
                }
                R.id.action_discover -> {
                    dispatchIntention(BottomNavDiscoverReSelectIntention)
                }
                R.id.action_local_news -> {
                    dispatchIntention(BottomNavLocalNewsReSelectIntention)
                }
                R.id.action_profile -> {
                    dispatchIntention(BottomNavProfileReSelectIntention)
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun setupViewPager() {
        // The adapter is built once per view. A recreated view has a fresh binding with no
        // adapter, so a new one is created.
        if (binding.tabsViewpager.adapter == null) {
            adapter = HomeTabsPagerAdapter(this)
            // Swiping is turned off, so the page changes only through `setCurrentItem` in render.
            binding.tabsViewpager.isUserInputEnabled = false
            binding.tabsViewpager.adapter = adapter
            if (isTablet()) {
                // On tablets all five pages stay alive off screen instead of being destroyed when
                // not shown.
                binding.tabsViewpager.offscreenPageLimit = 5
            }
        }
    }

    private fun isTablet(): Boolean {
        return requireActivity().resources.getBoolean(de.caldetix.yana.commoninteractors.R.bool.is_tablet)
    }

    private fun animateRilFeedback(icon: Bitmap) {
        activity?.let { activity ->
            activity.mainExecutor?.execute {
                binding.rilFeedbackImage.setImageBitmap(icon)
                val bottomNavigationItem: View = binding.navigation.findViewById(R.id.action_profile)
                // The bitmap is recycled once the animation finishes, so it must not be used after
                // this call.
                binding.rilFeedback.animateRilFeedBack(bottomNavigationItem) { icon.recycle() }
            }
        }
    }

    override fun autoInit() {
        // Sends the activity's intent, wrapped by `IntentImmutableAndroidUtils`, so the initial
        // state can be derived from it.
        dispatchIntention(
                HomeNavigationTabInitIntention(
                        IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun resumeIntent() {
        // Sends the current activity intent again on resume, so intent data is handled again
        // whenever the screen comes back.
        dispatchIntention(
                HomeNavigationTabResumeIntention(
                        IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    private companion object
}
