/*
 * Turns Firework playback callbacks into a stream of playlist interactions. At construction it
 * registers itself with FireworkSdk only if the first initialization result is true; later
 * callbacks push into a BehaviorSubject that invoke returns.
 */
package de.caldetix.yana.video.usecase

import android.annotation.SuppressLint

import com.zendevia.player.lifecycle.LifecycleState
import com.zendevia.player.lifecycle.PlaybackLifecycleObserver
import com.zendevia.sdk.FireworkSdk

import de.caldetix.yana.video.firework.IFireworkInitializer
import de.caldetix.yana.video.model.VideoAction
import de.caldetix.yana.video.model.VideoPlaylistInteraction
import de.caldetix.yana.video.model.VideoStream

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@SuppressLint("CheckResult")
internal class PlaybackLifecycleUseCase @Inject constructor(
    fireworkInitializer: IFireworkInitializer
) : IPlaybackLifecycleUseCase, PlaybackLifecycleObserver {

    /**
     * A BehaviorSubject replays the latest interaction to each new subscriber, and this code never
     * completes it.
     */
    private val lifecycleStream = BehaviorSubject.create<VideoPlaylistInteraction>()

    init {
        // Because of take(1), a false first value leaves the observer unregistered for good, even
        // if initialization succeeds later.
        fireworkInitializer.initializedOnceAndStream.take(1).subscribe {
            if (it) {
                FireworkSdk.registerPlaybackLifecycleObserver(this)
            }
        }
    }

    override operator fun invoke(): Observable<VideoPlaylistInteraction> = lifecycleStream

    // Callback as per Firework
    override fun onStateChanged(lifecycleState: LifecycleState) {
        // Only a change to playing emits an interaction; pausing and every other lifecycle state
        // are ignored.
        if (lifecycleState is LifecycleState.OnPlayingChanged) {
            if (lifecycleState.isPlaying) {
                postInteraction(
                    VideoPlaylistInteraction(
                        lifecycleState.playable.getId(),
                        VideoStream.NTK,
                        VideoAction.STARTED
                    )
                )
            }
        }
    }

    private fun postInteraction(interaction: VideoPlaylistInteraction) {
        lifecycleStream.onNext(interaction)
    }
}
