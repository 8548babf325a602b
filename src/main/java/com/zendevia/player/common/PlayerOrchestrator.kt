/*
 * Builds and tracks the video and livestream players of one embed instance, keeps their mute state
 * in step, and forwards lifecycle states to tracking and host-app analytics. New video players
 * come from the DI factories, take the cached volume, and are pooled by content id through weak
 * references; the orchestrator then listens to their state and lifecycle. When a player reports it
 * is playing, onPlayerEvent makes its content id current and moves the general lifecycle observer
 * onto it. mute and unmute walk both pools, update the shared cache and notify mute listeners.
 */
package com.zendevia.player.common

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.feed.Livestream
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.TrackingEvent.PlaybackEvent
import com.zendevia.di.common.Key
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.mainFactories
import com.zendevia.di.parameter.DiParameter
import com.zendevia.di.parameter.ParametersHolder
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.livestream.LivestreamPlayerFactoryResult
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.lifecycle.LifecycleState
import com.zendevia.player.lifecycle.PlaybackLifecycleObserver
import com.zendevia.player.listeners.ImaAdListener
import com.zendevia.player.listeners.MuteListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.Player
import com.zendevia.player.player.controller.PlayerMuteController
import com.zendevia.android.exoplayer2.ui.PlayerView
import java.lang.ref.WeakReference

@Suppress("TooManyFunctions")
internal class PlayerOrchestrator(
    private val embedInstanceId: String,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    private val muteCache: MuteCache,
    private val generalPlaybackLifecycleObserver: PlaybackLifecycleObserver? = null,
    private val eventTracker: EventTracker,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val analyticsEventsMapper: AnalyticsEventsMapper
): StateListener, PlayerMuteController, PlaybackLifecycleObserver {

    /**
     * Weak references let players be collected; entries whose player is gone stay in the map and
     * are skipped by the null-safe get calls. A second player with the same content id overwrites
     * the earlier entry.
     */
    private val videoPlayerPool = HashMap<String, WeakReference<Player>>()
    private val livestreamPlayerPool = HashMap<String, WeakReference<LivestreamPlayer>>()
    /**
     * Empty until a player first reports playing; currentPlayer looks this id up in
     * videoPlayerPool, so while it is empty it finds only a player pooled under an empty id.
     */
    private var currentPlayerContentId = ""
    private val muteStateListeners = mutableListOf<WeakReference<MuteListener>>()

    /**
     * Attaches the general observer to whatever player currentPlayerContentId maps to now; callers
     * detach it from the previous current player first so it is not left registered on both.
     */
    private fun setGeneralObserver() {
        generalPlaybackLifecycleObserver?.let { observer ->
            currentPlayer?.registerObserver(observer)
        }
    }

    /**
     * Applies the cached mute flag so a new player starts muted or unmuted like the players
     * already running.
     */
    private fun Player.setVolumeAtLaunch() {
        if (muteCache.isMuted.get()) {
            mute()
        } else {
            unmute()
        }
    }

    private fun LivestreamPlayer.setVolumeAtLaunch() {
        if (muteCache.isMuted.get()) {
            mute()
        } else {
            unmute()
        }
    }

    /**
     * Order matters: the observer is detached from the old current player before the pool entry is
     * overwritten, because afterwards currentPlayer already resolves to the new player. Example:
     * current id "a" and a new player for "a": the old player loses the observer, the pool maps
     * "a" to the new one, and setGeneralObserver registers it there. For a new id "b" nothing
     * moves until "b" plays.
     */
    private fun Player.setupPlayer(contentId: String) {
        setVolumeAtLaunch()
        val replacesCurrent = contentId.isNotEmpty() && contentId == currentPlayerContentId
        if (replacesCurrent) {
            generalPlaybackLifecycleObserver?.let { observer ->
                currentPlayer?.deregisterObserver(observer)
            }
        }
        videoPlayerPool[contentId] = WeakReference(this)
        if (replacesCurrent) setGeneralObserver()
        addPlayerStateListener(this@PlayerOrchestrator)
        registerObserver(this@PlayerOrchestrator)
    }

    /**
     * Only the states listed below give a tracking event; a stop in playback and any other state
     * give null, so onStateChanged tracks nothing for them.
     */
    private fun LifecycleState.toTrackingEvent(): PlaybackEvent? {
        return when (this) {
            is LifecycleState.OnEnded -> PlaybackEvent.PlaybackEnded(
                playable = playable,
                playbackPosition = progress.current
            )

            is LifecycleState.OnPlaybackProgressChanged -> {
                PlaybackEvent.OnPlaybackProgress(
                    playable = playable,
                    playbackProgress = progress,
                    isMuted = this.isMuted
                )
            }

            is LifecycleState.OnPlayingChanged -> {
                if (isPlaying) {
                    PlaybackEvent.OnVideoStartedPlaying(playable)
                } else {
                    null
                }
            }

            is LifecycleState.OnProgress.OnFirstQuartile -> {
                // All four progress markers produce the same quartile event, passing the state
                // itself as the progress.
                PlaybackEvent.OnPlaybackQuartile(playable = playable, playbackProgress = this)
            }

            is LifecycleState.OnProgress.OnSecondQuartile -> {
                PlaybackEvent.OnPlaybackQuartile(playable = playable, playbackProgress = this)
            }

            is LifecycleState.OnProgress.OnThirdQuartile -> {
                PlaybackEvent.OnPlaybackQuartile(playable = playable, playbackProgress = this)
            }

            is LifecycleState.OnProgress.OnLast90PercentOfTheVideo -> {
                PlaybackEvent.OnPlaybackQuartile(playable = playable, playbackProgress = this)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Listeners are held weakly, so callers must keep their own reference; collected listeners are
     * skipped but never removed.
     */
    override fun addOnMuteListener(listener: MuteListener) {
        muteStateListeners.add(WeakReference(listener))
    }

    val currentPlayer: Player?
        get() = videoPlayerPool[currentPlayerContentId]?.get()

    /**
     * Only a Success result gets the cached volume and enters the pool under the livestream id;
     * other results are returned unchanged and not pooled.
     */
    fun getLivestreamPlayer(livestream: Livestream): LivestreamPlayerFactoryResult {
        return livestreamPlayerFactory.getLivestreamPlayer(livestream = livestream).apply {
            when (this) {
                is LivestreamPlayerFactoryResult.Success -> {
                    this.livestreamPlayer.apply {
                        setVolumeAtLaunch()
                        livestreamPlayerPool[livestream.id] = WeakReference(this)
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The factory is looked up by the ads qualifier and this embed instance; when no factory is
     * registered for the key the null result cannot be cast to Player and the cast throws.
     */
    fun getNewAdsSupportedPlayer(
        contentId: String,
        imaAdListener: ImaAdListener,
        playerView: PlayerView
    ): Player {
        val parameters: ParametersHolder = parametersOf(
            DiParameter(playerView),
            DiParameter(imaAdListener)
        )
        val key = Key(Player::class.java, "ADS_SUPPORTED_EXO_PLAYER_QUALIFIER", embedInstanceId)
        val player = mainFactories[key]?.build(parameters) as Player
        return player.apply {
            setupPlayer(contentId)
        }
    }

    /**
     * Uses the same key as getNewRegularPlayer and differs only in passing false as the
     * audio-focus parameter.
     */
    fun getNewAutoPlayPlayer(
        contentId: String,
        playerView: PlayerView
    ): Player {
        val parameters: ParametersHolder = parametersOf(
            DiParameter(playerView),
            DiParameter(false, "EXO_PLAYER_HANDLE_AUDIO_FOCUS_QUALIFIER")
        )
        val key = Key(Player::class.java, "REGULAR_EXO_PLAYER_QUALIFIER", embedInstanceId)
        val player = mainFactories[key]?.build(parameters) as Player
        return player.apply {
            setupPlayer(contentId)
        }
    }

    fun getNewRegularPlayer(
        contentId: String,
        playerView: PlayerView
    ): Player {
        val parameters: ParametersHolder = parametersOf(
            DiParameter(playerView),
            DiParameter(true, "EXO_PLAYER_HANDLE_AUDIO_FOCUS_QUALIFIER")
        )
        val key = Key(Player::class.java, "REGULAR_EXO_PLAYER_QUALIFIER", embedInstanceId)
        val player = mainFactories[key]?.build(parameters) as Player
        return player.apply {
            setupPlayer(contentId)
        }
    }

    override val isMuted: Boolean
        get() = muteCache.isMuted.get()

    /**
     * Every pooled player still alive is muted before the cache flips, and listeners are told
     * last; the cache is what setVolumeAtLaunch reads for players created later.
     */
    override fun mute() {
        //mute all players in memory
        videoPlayerPool.forEach { commander ->
            commander.value.get()?.mute()
        }
        livestreamPlayerPool.forEach { commander ->
            commander.value.get()?.mute()
        }
        muteCache.isMuted.set(true)
        muteStateListeners.forEach { listener ->
            listener.get()?.onMuteChanged(true)
        }
    }

    /**
     * Only Playing with isPlaying true changes anything; a repeat for the current id returns early
     * so the observer is not registered twice. Otherwise the observer leaves the old current
     * player, the id switches, and setGeneralObserver attaches it to the player pooled under the
     * new id.
     */
    override fun onPlayerEvent(state: PlayerState, playable: Playable) {
        when (state) {
            is PlayerState.Playing -> {
                if (state.isPlaying) {
                    if (currentPlayerContentId == playable.id) return
                    //if currentPlayerContentId is not empty
                    if (currentPlayerContentId.isNotEmpty()) {
                        generalPlaybackLifecycleObserver?.let { observer ->
                            currentPlayer?.deregisterObserver(observer)
                        }
                    }
                    currentPlayerContentId = playable.id
                    setGeneralObserver()
                }
            }
        }
    }

    /**
     * The host app gets every lifecycle state through the mapper, while the event tracker gets
     * only states that map to a tracking event.
     */
    override fun onStateChanged(lifecycleState: LifecycleState) {
        lifecycleState.toTrackingEvent()?.let { eventTracker.track(it) }
        hostAppAnalyticsReporter.report(analyticsEventsMapper.map(lifecycleState))
    }

    /**
     * Mirrors mute: live players in both pools are unmuted, then the cache is cleared and
     * listeners are told.
     */
    override fun unmute() {
        //unmute all players in memory
        videoPlayerPool.forEach { commander ->
            commander.value.get()?.unmute()
        }
        livestreamPlayerPool.forEach { commander ->
            commander.value.get()?.unmute()
        }
        muteCache.isMuted.set(false)
        muteStateListeners.forEach { listener ->
            listener.get()?.onMuteChanged(false)
        }
    }
}
