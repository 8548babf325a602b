/*
 * Hosts the home screen: a bottom navigation bar, a ViewPager2 of tab pages that cannot be swiped,
 * and a top-news toolbar. Taps and re-taps on navigation items become intentions dispatched
 * through the MVI base class, and the view states that come back pass through render, which picks
 * a screen, toggles menu items and the badge, and shows a toast or a pulse. Picking a screen
 * creates the pager adapter on first use, moves the pager to that screen, syncs the navigation
 * selection and switches the toolbar and status bar colours. Top-news child fragments are hooked
 * as they attach, and preview bitmaps from the injected provider animate toward the profile item.
 */
package de.caldetix.yana.unified_stream.ui.tab

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.mvi.ui.BaseMviFragment
import de.caldetix.yana.remoteconfig.RemoteStatics
import de.caldetix.yana.topnews.ui.IVideoFragment
import de.caldetix.yana.topnews.ui.R.style
import de.caldetix.yana.topnews.ui.TopNews2Fragment
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.ui.base.darkStatusBar
import de.caldetix.yana.ui.base.isDarkMode
import de.caldetix.yana.ui.base.lightStatusBar
import de.caldetix.yana.uikit.extension.fullScreen
import de.caldetix.yana.uikit.extension.invisible
import de.caldetix.yana.uikit.extension.onMargin
import de.caldetix.yana.uikit.extension.show
import de.caldetix.yana.uikit.util.IPreviewProvider
import de.caldetix.yana.uikit.util.PreviewProvider
import de.caldetix.yana.uikit.util.animateAnchorPulse
import de.caldetix.yana.uikit.util.animateRilFeedBack
import de.caldetix.yana.unified_stream.tab.BottomDiscoverSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavDiscoverReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavLocalNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavMyNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavProfileSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsReSelectIntention
import de.caldetix.yana.unified_stream.tab.BottomNavTopNewsSelectIntention
import de.caldetix.yana.unified_stream.tab.HomeNavigationTabInitIntention
import de.caldetix.yana.unified_stream.tab.HomeNavigationTabResumeIntention
import de.caldetix.yana.unified_stream.tab.HomeTabContainerResult
import de.caldetix.yana.unified_stream.tab.HomeTabContainerViewState
import de.caldetix.yana.unified_stream.tab.SelectedScreen
import de.caldetix.yana.unified_stream.tab.SelectedScreen.DISCOVER
import de.caldetix.yana.unified_stream.tab.SelectedScreen.LOCAL_NEWS
import de.caldetix.yana.unified_stream.tab.SelectedScreen.MY_NEWS
import de.caldetix.yana.unified_stream.tab.SelectedScreen.PROFILE
import de.caldetix.yana.unified_stream.tab.SelectedScreen.TOP_NEWS
import de.caldetix.yana.unified_stream.ui.R
import de.caldetix.yana.unified_stream.ui.databinding.HomeTabContainerFragmentBinding
import de.caldetix.yana.unifiedstream.tabs.BottomNavMyNewsReSelectIntention
import javax.inject.Inject

/**
 * Fragment that contains the whole Home-Tabs.
 */
class HomeTabContainerFragment : BaseMviFragment<HomeTabContainerViewState, HomeTabContainerResult>() {

    /**
     * Cast to PreviewProvider in onViewCreated, so any other injected implementation fails there
     * with a ClassCastException.
     */
    @Inject
    lateinit var preview: IPreviewProvider

    private lateinit var binding: HomeTabContainerFragmentBinding
    /**
     * Assigned only in setupViewPager, so reading it earlier throws; render(screen) calls
     * setupViewPager before it calls getPosition.
     */
    private lateinit var adapter: HomeTabsPagerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // apply the master app theme before inflating the layout
        context?.theme?.applyStyle(style.UpdayMasterAppTheme, true)
        // The view is not attached to the container here because the fragment manager adds the
        // returned root itself.
        binding = HomeTabContainerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomNavigation()
        // Sets the toolbar's top margin to the status bar inset so it sits below the status bar,
        // then returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.topNewsToolbar) { _, insets ->
            binding.topNewsToolbar.onMargin { margin ->
                margin.topMargin = insets.systemWindowInsetTop
            }
            insets
        }

        (preview as PreviewProvider).setOnPreview(onPreview = this::animateRilFeedback)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Callbacks are set as each child attaches, so a child fragment that is created again is
        // hooked again.
        if (childFragment is TopNews2Fragment) {
            (childFragment as? TopNews2Fragment)?.setOnPlayerChange {
                // A true value hides the toolbar and a false value shows it again.
                if (it) {
                    binding.topNewsToolbar.invisible()
                } else {
                    binding.topNewsToolbar.show()
                }
            }
            (childFragment as? TopNews2Fragment)?.setOnTransition {
                // Calls the private render directly; the navigation selection it changes fires the
                // item-selected listener, which then dispatches the My News select intention.
                render(MY_NEWS)
            }
        }

        if (childFragment is TopNewsScrollableFragment) {
            (childFragment as? TopNewsScrollableFragment)?.setOnTransition {
                render(MY_NEWS)
            }
        }
    }

    override fun render(viewState: HomeTabContainerViewState) {
        // Each view-state member is given a callback, and HomeTabContainerViewState decides
        // whether it runs and with what value.
        viewState.select(this::render)
        viewState.showMarker {
            // The badge is created on its first use and only its visibility changes after that.
            binding.navigation
                .getOrCreateBadge(R.id.action_my_news)
                .setVisible(it)
        }
        viewState.enableLocalNews {
            binding.navigation.menu
                .findItem(R.id.action_local_news)
                .setVisible(it)
        }
        viewState.showDeeplinkFeatureDisabled {
            Toast.makeText(
                context,
                R.string.deep_link_unavailable_feature,
                Toast.LENGTH_LONG
            ).show()
        }
        viewState.showDiscover {
            binding.navigation.menu
                .findItem(R.id.action_discover)
                .setVisible(it)
        }

        viewState.profilePulse {
            // The navigation view's child for a menu item carries that item's id, so this finds
            // the profile tab's view to pulse.
            val view = binding.navigation.findViewById<View>(R.id.action_profile)
            animateAnchorPulse(view)
        }
    }

    private fun render(screen: SelectedScreen) {
        // The toolbar shows only for TOP_NEWS while the scrollable top news flag is off, so
        // TOP_NEWS with the flag on, or any other screen, hides it.
        if (screen == TOP_NEWS && !RemoteStatics.scrollableTopNewsEnabled) {
            topNewsVisible()
        } else {
            topNewsInvisible()
        }

        setupViewPager()
        // Passing false jumps straight to the page without a smooth scroll.
        binding.tabsViewpager.setCurrentItem(adapter.getPosition(screen), false)

        // Holds the menu id for any screen. The when has no else, so a new SelectedScreen value
        // will not compile until it is mapped here.
        @IdRes val actionTopNews: Int = when (screen) {
            TOP_NEWS -> R.id.action_top_news
            MY_NEWS -> R.id.action_my_news
            DISCOVER -> R.id.action_discover
            LOCAL_NEWS -> R.id.action_local_news
            PROFILE -> R.id.action_profile
        }

        setBottomNavigationSelectedItem(actionTopNews)
    }

    private fun setBottomNavigationSelectedItem(@IdRes i: Int) {
        // Setting selectedItemId fires the selected listener, which dispatches an intention; the
        // guard stops a render of the screen that is already selected from dispatching it again.
        if (binding.navigation.selectedItemId != i) {
            binding.navigation.selectedItemId = i
        }
    }

    private fun topNewsInvisible() {
        binding.topNewsToolbar.invisible()
        // With the toolbar hidden, the status bar gets a solid black or white colour to match dark
        // mode.
        activity?.let {
            if (it.isDarkMode()) {
                it.darkStatusBar(R.color.black)
            } else {
                it.lightStatusBar(R.color.white)
            }
        }
        // ViewPager2 tags the fragment of its first page as "f0"
        val fragment = childFragmentManager.findFragmentByTag("f0")
        // If the first page's video player is on, full screen is turned off when the user leaves
        // top news.
        if (fragment is IVideoFragment && fragment.isVideoPlayerOn()) {
            activity?.let { act ->
                act.fullScreen(false)
            }
        }
    }

    private fun topNewsVisible() {
        binding.topNewsToolbar.show()
        // Both branches use darkStatusBar and differ only in the colour resource.
        activity?.let {
            if (it.isDarkMode()) {
                it.darkStatusBar(R.color.black_0_opacity)
            } else {
                it.darkStatusBar(R.color.alabaster_0_opacity)
            }
        }
    }

    private fun setupBottomNavigation() {
        binding.navigation.setOnNavigationItemSelectedListener {
            // Every branch returns true, unknown ids included, so the tapped item is always shown
            // as selected.
            return@setOnNavigationItemSelectedListener when (it.itemId) {
                R.id.action_top_news -> {
                    dispatchIntention(BottomNavTopNewsSelectIntention)
                    true
                }
                R.id.action_my_news -> {
                    dispatchIntention(BottomNavMyNewsSelectIntention)
                    true
                }
                R.id.action_discover -> {
                    dispatchIntention(BottomDiscoverSelectIntention)
                    true
                }
                R.id.action_local_news -> {
                    dispatchIntention(BottomNavLocalNewsSelectIntention)
                    true
                }
                R.id.action_profile -> {
                    dispatchIntention(BottomNavProfileSelectIntention)
                    true
                }
                else -> {
                    true
                }
            }
        }

        binding.navigation.setOnNavigationItemReselectedListener {
            // Ids that match no branch are ignored on re-selection.
            when (it.itemId) {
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

    private fun setupViewPager() {
        // The adapter is created on the first screen render of each view, not in onViewCreated.
        // Swiping is disabled so pages change only through the bottom navigation.
        if (binding.tabsViewpager.adapter == null) {
            adapter = HomeTabsPagerAdapter(this)
            binding.tabsViewpager.isUserInputEnabled = false
            binding.tabsViewpager.adapter = adapter
        }
    }

    private fun animateRilFeedback(bitmap: Bitmap) {
        // The view and animation work is posted to the main executor. If the activity is null,
        // nothing runs and the bitmap is left as it is.
        activity?.mainExecutor?.execute {
            binding.rilFeedbackImage.setImageBitmap(bitmap)
            val view = binding.navigation.findViewById<View>(R.id.action_profile)
            animateRilFeedBack(
                binding.rilFeedback,
                view,
            ) {
                // The bitmap is recycled once the animation finishes, so it must not be used after
                // this callback.
                bitmap.recycle()
            }
        }
    }

    override fun resumeIntent() {
        // Wraps the activity's current intent, which is null when the fragment has no activity,
        // for the resume intention.
        dispatchIntention(HomeNavigationTabResumeIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    override fun autoInit() {
        // Sends the same wrapped activity intent as the init intention.
        dispatchIntention(HomeNavigationTabInitIntention(IntentImmutableAndroidUtils.from(activity?.intent)))
    }

    private companion object
}
