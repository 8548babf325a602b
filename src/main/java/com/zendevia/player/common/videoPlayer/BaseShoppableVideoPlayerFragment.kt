/*
 * Adds shopping to a player fragment: an overlay, an optional product button, back-press handling
 * and tracking of shopping events. In `onViewCreated` it builds a scope id, loads a shopping DI
 * module scoped to the embed instance and feed element, and wires up the overlay and button. The
 * overlay's shown and dismiss listeners keep `isShoppingOpen`, video playback and the back
 * callback in step: showing pauses the video and captures back presses, and dismissing undoes
 * both. The module is unloaded in `onDestroy`. The back callback is registered in `onAttach` and
 * removed in `onDetach`.
 */
package com.zendevia.player.common.videoPlayer

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zendevia.common.di.generateFeedElementScopeId
import com.zendevia.common.product.Product
import com.zendevia.datatracking.EventTracker
import com.zendevia.di.Module
import com.zendevia.di.common.Key
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.unloadModule
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.shopping.ShoppingEvent
import com.zendevia.shopping.ShoppingEventsMapper
import com.zendevia.shopping.scopedShoppingFeatureModule
import com.zendevia.shopping.view.ProductButton
import com.zendevia.shopping.view.ShoppingOverlay
import com.zendevia.utility.setOnSingleClick
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal abstract class BaseShoppableVideoPlayerFragment : BasePlayerFragment() {

    companion object {

        /**
         * Key of the one-entry payload attached to every shopping tracking event; its value is
         * `feedElementId`.
         */
        private const val VIDEO_ID = "_video_id"
    }

    abstract val feedElementId: String

    abstract val shoppingOverlay: ShoppingOverlay

    private lateinit var scopeId: String

    private lateinit var shoppingFeatureModule: Module

    open val productButton: ProductButton? = null

    /**
     * True from the overlay's shown listener until its dismiss listener runs.
     * `onPictureInPictureModeChanged` uses it to decide whether to touch playback.
     */
    var isShoppingOpen = false
        private set

    // Resolved from the main graph, scoped to this embed instance
    private val eventTracker: EventTracker by SynchronizedLazyImpl({
        // A factory must be registered under this key (empty qualifier, this `embedInstanceId`).
        // If none is, the cast of null fails the first time `eventTracker` is read.
        val key = Key(EventTracker::class.java, "", embedInstanceId)
        mainFactories[key]?.build(ParametersHolder()) as EventTracker
    }, null)

    abstract val products: List<Product>

    /**
     * Created disabled, so back presses go to the normal handling until the overlay's shown
     * listener enables it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {

        override fun handleOnBackPressed() {
            shoppingOverlay.backButtonPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as FragmentActivity).onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `scopeId` must be set before `init(shoppingOverlay)`, which copies it into the overlay.
        scopeId = generateFeedElementScopeId(embedInstanceId, feedElementId)
        shoppingFeatureModule = scopedShoppingFeatureModule(embedInstanceId, feedElementId)
        loadModule(shoppingFeatureModule)
        init(shoppingOverlay)
        productButton?.let {
            init(it)
        }

        // Collected in the view's lifecycle scope, so it stops when the view is destroyed. On
        // leaving fullscreen the overlay is hidden. Button visibility is worked out again because
        // `isInCollapsedStoryBlock` depends on the fullscreen flag.
        viewLifecycleOwner.lifecycleScope.launch {
            playerSharedViewModel.actionFlow.collectLatest { action ->
                when (action) {
                    is PlayerSharedViewModel.Action.NotifyStoryBlockFullscreenChanged -> {
                        if (!action.isFullscreen) {
                            shoppingOverlay.hide()
                        }
                        productButton?.visibility =
                            if (isProductButtonVisible()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hydration needs both the activity to be fully resumed and a non-empty product list; the
        // overlay is only prepared when products exist.
        if (requireActivity().lifecycle.currentState == Lifecycle.State.RESUMED && products.isNotEmpty()) {
            shoppingOverlay.requestHydration()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unloadModule(shoppingFeatureModule)
    }

    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // With shopping open: entering picture-in-picture while this element is visible resumes
        // playback, and any other change pauses it. With shopping closed, playback is left alone.
        val isVisibleElement = playerSharedViewModel.visibleElementId.value == feedElementId
        if (isShoppingOpen) {
            if (isInPictureInPictureMode && isVisibleElement) {
                videoPlayerView.resume()
            } else {
                videoPlayerView.pause()
            }
        }
    }

    private fun init(productButton: ProductButton) {
        // Null when there are no products or the first product has no images. For example, 3
        // products give `Data(3, first image URL of the first product)`.
        val imageUrl = products.firstOrNull()?.images?.firstOrNull()?.url
        val data = ProductButton.Data(products.size, imageUrl)
        productButton.bind(data)
        productButton.setOnSingleClick {
            shoppingOverlay.show()
        }
        productButton.visibility = if (isProductButtonVisible()) View.VISIBLE else View.GONE
    }

    /**
     * Hidden when there are no products, or when shown inside a story block that is not
     * fullscreen.
     */
    fun isProductButtonVisible(): Boolean {
        return products.isNotEmpty() && !isInCollapsedStoryBlock()
    }

    private fun init(shoppingOverlay: ShoppingOverlay) {
        shoppingOverlay.scopeId = scopeId
        if (products.isNotEmpty()) {
            shoppingOverlay.prepare(products, lifecycle, childFragmentManager)
        }
        shoppingOverlay.setOnDismissListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingClosed)
            isShoppingOpen = false
            // Resumes only if this element is still the visible one, so closing the overlay on an
            // off-screen page does not start its video.
            if (playerSharedViewModel.visibleElementId.value == feedElementId) {
                videoPlayerView.resume()
            }
            onBackPressedCallback.isEnabled = false
        }
        shoppingOverlay.setOnShownListener {
            playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnShoppingOpened)
            isShoppingOpen = true
            videoPlayerView.pause()
            onBackPressedCallback.isEnabled = true
        }
        shoppingOverlay.setOnShoppingEventListener { shoppingEvent: ShoppingEvent ->
            eventTracker.track(ShoppingEventsMapper.toTrackingEvent(shoppingEvent, getFeedElementPayload()))
        }
    }

    /**
     * Each flag comes from a `Boolean` factory keyed by `embedInstanceId`; a missing key reads as
     * false. Example: story block true and fullscreen false give true; not a story block gives
     * false whatever the fullscreen flag says.
     */
    private fun isInCollapsedStoryBlock(): Boolean {
        val storyBlockKey = Key(Boolean::class.javaObjectType, "IS_STORY_BLOCK", embedInstanceId)
        val isStoryBlock = if (mainFactories.containsKey(storyBlockKey)) {
            mainFactories[storyBlockKey]?.build(ParametersHolder()) as Boolean
        } else {
            null
        } ?: false
        val fullScreenKey = Key(Boolean::class.javaObjectType, "IS_STORY_BLOCK_FULL_SCREEN", embedInstanceId)
        val isFullScreen = if (mainFactories.containsKey(fullScreenKey)) {
            mainFactories[fullScreenKey]?.build(ParametersHolder()) as Boolean
        } else {
            null
        } ?: false
        return isStoryBlock && !isFullScreen
    }

    private fun getFeedElementPayload() = mapOf(VIDEO_ID to feedElementId)
}
