/*
 * Embeds a story-block player in a host layout. init loads dependency modules keyed by a random
 * per-view id, gets the view model through the injection factories, subscribes to its actions and
 * then starts it. View-model actions drive a loader and, once the player is ready, commit the
 * pager fragment and begin collecting shared player actions such as fullscreen, share sheet and
 * feed-load results. Toggling fullscreen moves this view between the host container and the
 * activity content root, then publishes the new flag to the container, the shared view model and
 * the listener. init must run before pause, play or toggleFullscreen, because they read state that
 * init assigns.
 */
package com.zendevia.storyblock

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zendevia.common.PlayerMode
import com.zendevia.di.android.findNearestViewModelStoreOwner
import com.zendevia.di.android.getViewModelKey
import com.zendevia.di.common.Key
import com.zendevia.di.common.TypeFactory
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.loadModules
import com.zendevia.di.functions.module
import com.zendevia.di.functions.unloadModules
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.error.FwErrorListener
import com.zendevia.errorreporting.FwErrorObservable
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.scopedPlayerCommonModule
import com.zendevia.player.di.scopedPlayerCoreModule
import com.zendevia.player.pager.PlayerPagerFragment
import com.zendevia.player.pager.scopedPlayerPagerFeatureModule
import com.zendevia.player.pager.sharesheet.ShareSheetDialogFragment
import com.zendevia.player.pager.sharesheet.scopedShareFeatureModule
import com.zendevia.storyblock.databinding.FwStoryBlockStoryblockViewBinding
import com.zendevia.storyblock.internal.StoryBlockModule
import com.zendevia.storyblock.internal.StoryBlockViewModel
import com.zendevia.storyblock.internal.StoryBlockViewModel.ViewModelAction
import com.zendevia.storyblock.internal.ViewModelStarter
import com.zendevia.uikit.isAd
import com.zendevia.viewoptions.ViewOptions
import com.zendevia.viewoptions.scopedViewOptionsModule
import com.zendevia.ads.scopedAdsServiceModule
import com.zendevia.cta.scopedCtaFeatureModule
import com.zendevia.datatracking.scopedEventTrackingServiceModule
import com.zendevia.errorreporting.scopedErrorReportingServiceModule
import com.zendevia.feed.scopedFeedServiceModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID

public class FwStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    public companion object {
        private const val PLAYER_FRAGMENT_TAG = "PLAYER_FRAGMENT_TAG"
    }

    /**
     * Random id included in every key this view registers or looks up, which keeps its
     * dependencies apart from those of any other block view.
     */
    private val embedInstanceId: String = UUID.randomUUID().toString()
    /**
     * Runs on the main dispatcher with a SupervisorJob, so a failing child does not cancel its
     * siblings; onDestroy cancels the whole scope.
     */
    private val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val binding = FwStoryBlockStoryblockViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first use from the factory registered under this instance's id. If no factory is
     * registered, the null result fails the non-null cast and throws, so the modules must already
     * be loaded.
     */
    private val clientErrorObservable: FwErrorObservable by SynchronizedLazyImpl({
        (mainFactories[Key(FwErrorObservable::class.java, "", embedInstanceId)] as TypeFactory?)
            ?.build(ParametersHolder()) as FwErrorObservable
    }, null)
    private var feedLoadListener: FeedLoadListener? = null

    /**
     * Resolved lazily in the same way as the error observable, from the factory keyed by this
     * instance's id.
     */
    private val sharedViewModel: PlayerSharedViewModel by SynchronizedLazyImpl({
        (mainFactories[Key(PlayerSharedViewModel::class.java, "", embedInstanceId)] as TypeFactory?)
            ?.build(ParametersHolder()) as PlayerSharedViewModel
    }, null)

    private lateinit var viewOptions: ViewOptions
    private lateinit var viewModel: StoryBlockViewModel
    private lateinit var fragmentManager: FragmentManager

    private lateinit var containerView: ViewGroup
    /**
     * Starts false and is changed only by toggleFullscreen, which flips it after the view has been
     * moved.
     */
    public var isFullscreen: Boolean = false
        private set

    private var onFullscreenStateChangeListener: OnFullscreenStateChangeListener? = null

    /**
     * Built lazily because it reads viewOptions, which init assigns just before loadModules. The
     * same list is reused to unload on destroy. The share module casts context to Activity, which
     * throws for any other context.
     */
    private val modules by lazy {
        listOf(
            module(StoryBlockModule(embedInstanceId, viewOptions)),
            scopedViewOptionsModule(embedInstanceId, viewOptions),
            scopedPlayerCoreModule(embedInstanceId),
            scopedAdsServiceModule(embedInstanceId),
            scopedErrorReportingServiceModule(embedInstanceId),
            scopedEventTrackingServiceModule(embedInstanceId),
            scopedFeedServiceModule(embedInstanceId),
            scopedCtaFeatureModule(embedInstanceId),
            scopedPlayerPagerFeatureModule(embedInstanceId),
            scopedShareFeatureModule(embedInstanceId, context as Activity),
            scopedPlayerCommonModule(embedInstanceId),
        )
    }

    public fun init(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        viewOptions: ViewOptions,
        containerView: ViewGroup
    ) {
        // register the current fullscreen value before the modules are loaded
        reloadShowFullscreenValue(isFullscreen)

        this.containerView = containerView

        // Must be assigned before loadModules first reads the lazy modules list, otherwise the
        // lateinit read inside it throws.
        this.viewOptions = viewOptions
        loadModules(modules)

        this.fragmentManager = fragmentManager
        // On destroy, clears the fullscreen listener, cancels every collector running in uiScope
        // and unloads the same module list.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                onFullscreenStateChangeListener = null
                uiScope.cancel()
                unloadModules(modules)
                super.onDestroy(owner)
            }
        })

        // The same key serves both for the factory lookup and, through getViewModelKey, as the
        // ViewModelProvider key, so each instance id gets its own StoryBlockViewModel in the
        // owner's store.
        val key = Key(StoryBlockViewModel::class.java, "", embedInstanceId)
        val factory = mainFactories[key] as? TypeFactory
        // Null when no factory is registered for the key, in which case the !! below throws.
        val viewModelFactory = factory?.build(ParametersHolder()) as ViewModelProvider.Factory?
        val viewModelStoreOwner = findNearestViewModelStoreOwner()
            ?: throw IllegalArgumentException("Cannot find ViewModelStoreOwner")

        viewModel = ViewModelProvider(
            viewModelStoreOwner,
            viewModelFactory!!
        )[getViewModelKey(key), StoryBlockViewModel::class.java]

        // subscribe before the view model starts
        subscribeToViewModelActions(fragmentManager)

        // ViewModelStarter runs in viewModelScope, so its work is tied to the view model's
        // lifetime rather than to uiScope.
        viewModel.viewModelScope.launch {
            ViewModelStarter(viewModel).invoke(this)
        }
    }

    /**
     * Does nothing while the current feed element is an ad. Otherwise it pauses the current
     * player, if there is one.
     */
    public fun pause() {
        if (!viewModel.feedState.currentElement.isAd()) {
            viewModel.playerCommander.currentPlayer?.pause()
        }
    }

    /**
     * Resumes whatever player is current, ads included, and does nothing when there is none.
     */
    public fun play() {
        viewModel.playerCommander.currentPlayer?.resume()
    }

    /**
     * Replaces the contents of R.id.container under the fixed tag, which is how the accessibility
     * toggle finds the fragment later. commitAllowingStateLoss lets the commit go through even
     * after the host has saved its state.
     */
    private fun commitPlayerFragment(manager: FragmentManager) {
        val playerFragment = PlayerPagerFragment.newInstance(embedInstanceId, 0)
        manager.beginTransaction()
            .replace(R.id.container, playerFragment, PLAYER_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing if the tagged fragment is absent or is not a PlayerPagerFragment, for example
     * before PlayerReady.
     */
    private fun enableAccessibilityInPlayerPagerFragment(isEnabled: Boolean) {
        (fragmentManager.findFragmentByTag(PLAYER_FRAGMENT_TAG) as? PlayerPagerFragment)
            ?.enableAccessibility(isEnabled)
    }

    /**
     * The activity's content frame is where the view goes in fullscreen. The result is null when
     * context is not an Activity.
     */
    private fun findRootView(): ViewGroup? {
        return (context as? Activity)?.window?.decorView?.findViewById(android.R.id.content)
    }

    /**
     * Forces an immediate measure and layout at the view's current size, using EXACTLY specs built
     * from its existing width and height, so the re-added child is placed without waiting for the
     * next layout pass.
     */
    private fun relayoutChildren(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY),
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    /**
     * Each call loads a module with a fresh FullscreenFlagFactory under the named Boolean key for
     * this instance. javaObjectType keys it by the boxed Boolean class rather than the primitive
     * one.
     */
    private fun reloadShowFullscreenValue(isFullsScreen: Boolean) = loadModule(
        module {
            factories.put(
                Key(Boolean::class.javaObjectType, "IS_STORY_BLOCK_FULL_SCREEN", embedInstanceId),
                FullscreenFlagFactory(isFullsScreen)
            )
        }
    )

    /**
     * Undoes the accessibility disable done before the share sheet is shown, once the sheet's view
     * is destroyed.
     */
    private fun setupDismissListenerToShareFragment(shareFragment: ShareSheetDialogFragment) {
        shareFragment.setOnDismissListener(
            object : ShareSheetDialogFragment.OnShareDialogDismissListener {
                override fun onDestroyView() {
                    enableAccessibilityInPlayerPagerFragment(true)
                }
            }
        )
    }

    /**
     * PlayerMode is resolved once, before collecting starts. Each shared action is then handled in
     * the calling coroutine, which is on uiScope's main dispatcher.
     */
    private suspend fun subscribeToSharedActions() {
        val playerMode = (mainFactories[Key(PlayerMode::class.java, "", embedInstanceId)] as TypeFactory?)
            ?.build(ParametersHolder()) as PlayerMode
        sharedViewModel.actionFlow.collect { action ->
            when (action) {
                is PlayerSharedViewModel.Action.NotifyFullScreenClicked -> {
                    toggleFullscreen()
                }

                is PlayerSharedViewModel.Action.OpenMore -> {
                    // The pager stays inaccessible while the share sheet is up, until the dismiss
                    // listener re-enables it.
                    enableAccessibilityInPlayerPagerFragment(false)

                    val shareFragment = ShareSheetDialogFragment.newInstance(
                        embedInstanceId, action.feedElement, playerMode, true
                    )

                    setupDismissListenerToShareFragment(shareFragment)

                    // The sheet is added into the same container rather than replacing its
                    // contents, so the pager fragment stays attached beneath it.
                    fragmentManager
                        .beginTransaction()
                        .add(R.id.container, shareFragment, null)
                        .commitAllowingStateLoss()
                }

                // A failure must hide the loader itself. A successful load only notifies, because
                // the PlayerReady action has already hidden the loader.
                PlayerSharedViewModel.Action.VideoFeedLoadingFailed -> {
                    binding.loader.isGone = true
                    feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.FeedLoadFailed)
                }

                PlayerSharedViewModel.Action.VideoFeedLoaded -> {
                    feedLoadListener?.onFeedLoadStateChanged(FeedLoadState.FeedLoaded)
                }

                else -> Unit
            }
        }
    }

    /**
     * Collects on uiScope, so loader and fragment changes run on the main thread and stop when
     * onDestroy cancels the scope.
     */
    private fun subscribeToViewModelActions(manager: FragmentManager) {
        uiScope.launch {
            viewModel.viewModelActions.collect { action ->
                when (action) {
                    ViewModelAction.LoaderHidden -> binding.loader.isGone = true
                    ViewModelAction.LoaderShown -> binding.loader.isVisible = true
                    ViewModelAction.PlayerReady -> {
                        binding.loader.isGone = true
                        // The player fragment is committed before shared actions are collected, so
                        // the pager exists when accessibility or share actions arrive.
                        commitPlayerFragment(manager)
                        subscribeToSharedActions()
                    }
                    else -> Unit
                }
            }
        }
    }

    public fun removeOnErrorListener(listener: FwErrorListener) {
        clientErrorObservable.removeListener(listener)
    }

    public fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        this.feedLoadListener = feedLoadListener
    }

    /**
     * Adding or removing a listener resolves the lazy error observable, which needs the modules
     * loaded by init.
     */
    public fun setOnErrorListener(listener: FwErrorListener) {
        clientErrorObservable.addListener(listener)
    }

    public fun setOnFullscreenStateChangeListener(onFullscreenStateChangeListener: OnFullscreenStateChangeListener?) {
        this.onFullscreenStateChangeListener = onFullscreenStateChangeListener
    }

    /**
     * Coming from false, the view leaves containerView and fills the content root on a black
     * background, and the flag becomes true. Coming from true, it returns to containerView on a
     * transparent background. The flag is flipped only after the move, so the container, the
     * shared view model and the listener all receive the new value.
     */
    public fun toggleFullscreen() {
        if (isFullscreen) {
            findRootView()?.removeView(this)
            containerView.addView(this)
            setBackgroundColor(Color.TRANSPARENT)
            // Only the return path forces a relayout, and it targets the host container that
            // received the view.
            relayoutChildren(containerView)
        } else {
            containerView.removeView(this)
            findRootView()?.addView(this, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            setBackgroundColor(ContextCompat.getColor(context, R.color.fw__gnt_black))
        }

        isFullscreen = !isFullscreen
        reloadShowFullscreenValue(isFullscreen)
        sharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnToggleFullscreen(isFullscreen))
        onFullscreenStateChangeListener?.onFullscreenStateChange(isFullscreen)
    }

    /**
     * Called after every toggle with the flag's new value. onDestroy clears it.
     */
    public interface OnFullscreenStateChangeListener {
        public fun onFullscreenStateChange(isFullScreen: Boolean)
    }
}
