/*
 * Turns player UI events into actions published on a shared flow, and separately keeps the id of
 * the currently visible element in a state flow. Callers push events through onEvent, which maps
 * each recognised event to one action and hands it to sendAction; collectors of actionFlow then
 * receive it from a coroutine in viewModelScope. A video load failure also reports an ads error.
 * setVisibleElement writes the id that visibleElementId exposes.
 */
package com.zendevia.player.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.FeedElement
import com.zendevia.error.ads.AdsError
import com.zendevia.errorreporting.FwErrorReporter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shared view model of the player; maps UI events to actions.
 */
internal class PlayerSharedViewModel(
    private val errorReporter: FwErrorReporter,
) : ViewModel() {
    /**
     * No replay and no buffer: an action emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _actionFlow = MutableSharedFlow<Action>()
    val actionFlow: SharedFlow<Action>
        get() = _actionFlow

    /**
     * Launching a coroutine per action keeps onEvent non-suspending, so UI callbacks can call it
     * directly.
     */
    private fun sendAction(action: Action) {
        viewModelScope.launch {
            _actionFlow.emit(action)
        }
    }

    /**
     * UiEvent is not sealed, so the else branch is required; unrecognised event types are silently
     * ignored and send nothing.
     */
    fun onEvent(event: UiEvent) {
        val action = when (event) {
            UiEvent.OnCloseClicked -> Action.Close
            UiEvent.OnPipClicked -> Action.Pip
            UiEvent.OnNextClicked -> Action.GotoNext
            UiEvent.OnPrevClicked -> Action.GotoPrevious
            UiEvent.OnShoppingOpened -> Action.ShoppingOpen
            UiEvent.OnShoppingClosed -> Action.ShoppingClose
            is UiEvent.OnMoreClicked -> Action.OpenMore(event.feedElement)
            UiEvent.OnSwipeLockRequired -> Action.LockSwipe
            UiEvent.OnSwipeUnLockRequired -> Action.UnlockSwipe
            UiEvent.OnVideoEnded -> Action.VideoEnded
            UiEvent.VideoPagerLoaded -> Action.VideoFeedLoaded
            is UiEvent.OnVideoFailedToLoad -> {
                // Sends the action itself and returns early, so the shared sendAction below does
                // not emit a second time.
                sendAction(Action.VideoFailedToLoad(event.feedElementId))
                errorReporter.report(AdsError.VideoLoadFailed(event.feedElementId))
                return
            }

            UiEvent.OnFullScreenClicked -> Action.NotifyFullScreenClicked
            is UiEvent.OnToggleFullscreen -> Action.NotifyStoryBlockFullscreenChanged(event.isFullscreen)
            UiEvent.VideoPagerLoadingFailed -> Action.VideoFeedLoadingFailed
            else -> return
        }
        sendAction(action)
    }

    /**
     * A StateFlow skips values equal to the current one, so setting the same id again does not
     * notify collectors.
     */
    fun setVisibleElement(elementId: String) {
        _visibleElementId.value = elementId
    }

    /**
     * Not sealed, so a when over these actions in a collector also needs an else branch.
     */
    interface Action {
        object Close : Action

        object Pip : Action

        object GotoNext : Action

        object GotoPrevious : Action

        class OpenMore(val feedElement: FeedElement) : Action

        object LockSwipe : Action

        object UnlockSwipe : Action

        object VideoEnded : Action

        object VideoFeedLoaded : Action

        data class VideoFailedToLoad(val feedElementId: String) : Action

        object NotifyFullScreenClicked : Action

        data class NotifyStoryBlockFullscreenChanged(val isFullscreen: Boolean) : Action

        object VideoFeedLoadingFailed : Action

        object ShoppingOpen : Action

        object ShoppingClose : Action
    }

    interface UiEvent {
        object OnCloseClicked : UiEvent

        object OnPipClicked : UiEvent

        object OnNextClicked : UiEvent

        class OnMoreClicked(val feedElement: FeedElement) : UiEvent

        object OnPrevClicked : UiEvent

        object OnSwipeLockRequired : UiEvent

        object OnSwipeUnLockRequired : UiEvent

        object OnVideoEnded : UiEvent

        object VideoPagerLoaded : UiEvent

        data class OnVideoFailedToLoad(val feedElementId: String) : UiEvent

        object OnFullScreenClicked : UiEvent

        class OnToggleFullscreen(val isFullscreen: Boolean) : UiEvent

        object VideoPagerLoadingFailed : UiEvent

        object OnShoppingOpened : UiEvent

        object OnShoppingClosed : UiEvent
    }

    /**
     * Holds only the latest id; collectors get the current value on subscription.
     */
    private val _visibleElementId = MutableStateFlow("")
    val visibleElementId: StateFlow<String>
        get() = _visibleElementId
}
