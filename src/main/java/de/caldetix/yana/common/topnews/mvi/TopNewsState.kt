/*
 * Holds the immutable state of a top-news screen: the item list, article count, selection,
 * visibility, ads, bottom ad states and video playback data. Every field has a default, so a
 * no-argument constructor gives the initial state, and updates are made through the data class
 * copy. Restoring keeps every field except three, which it rebuilds.
 */
package de.caldetix.yana.common.topnews.mvi

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.video.mvi.viewmodel.VideoAdProperties
import de.caldetix.yana.video.mvi.viewmodel.VideoPlaybackPositionViewModel

/**
 * Selection is held twice: selectedPosition and selectedId are plain values, while selectPosition
 * and selectId are StateValue wrappers. restore rebuilds only selectPosition, from
 * selectedPosition through toStateValue, so a selectedPosition of 3 is re-applied as
 * selectPosition; selectId is carried over unchanged.
 */
data class TopNewsState(
    val items: StateValue<List<ViewModelId>> = StateValue.empty(),
    val articleCount: StateValue<Int> = StateValue(default = 0),
    val isMoreButtonVisible: Boolean = true,
    val isRilBadgeVisible: Boolean = true,
    val selectPosition: StateValue<Int> = StateValue.empty(),
    val selectId: StateValue<String> = StateValue.empty(),
    val selectedPosition: Int = 0,
    val selectedId: String? = null,
    val viewVisibility: StateValue<ArticlesViewState> =
        StateValue(default = ArticlesShow),
    val articles: ArticlesItemsState = ArticlesItemsNotSet,
    val ads: List<PositionViewModelId> = emptyList(),
    val ad: Any? = null,
    val bottomAdState: BottomAdState = BottomAdInitialState,
    val bottomPushAdState: BottomAdState = BottomAdInitialState,
    val videosPlaybackPosition: Map<String, VideoPlaybackPositionViewModel> = emptyMap(),
    val playbackState: Map<String, Any> = emptyMap(),
    val videoAdProperties: VideoAdProperties? = null,
    val keepScreenOn: StateValue<Boolean> = StateValue.empty(),
    val isVideoMuted: Boolean = false,
    val adToDestroy: OneShotValue<IAdvertisement> = OneShotValue.empty(),
) : State() {
    // Creates a copy of this state with the clearState property reset and the selection re-applied
    override fun restore(): State =
        copy(
            items = items.copyWithClearState(),
            articleCount = articleCount.copyWithClearState(),
            selectPosition = selectedPosition.toStateValue()
        )
}
