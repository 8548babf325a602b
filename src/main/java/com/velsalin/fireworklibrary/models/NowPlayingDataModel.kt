/*
 * Holds app-wide streams and state for playback events. Each Flowable or Observable stores its
 * emitter in a field when its first subscriber connects, and the emit methods push through that
 * field. Until a stream has a subscriber, its emitter is null and the matching emit call does
 * nothing, so subscribing has to come first.
 */
package com.velsalin.fireworklibrary.models

import androidx.lifecycle.MutableLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

object NowPlayingDataModel {
     /**
      * Null until nowPlayingFlowable's create block runs. emitPause and setNowPlaying write
      * through it with a safe call.
      */
     private var nowPlayingEventEmitter: FlowableEmitter<Event<String>>? = null
     var rotationAngleEmitter: FlowableEmitter<Int>? = null
     var playbackCompletedEmitter: FlowableEmitter<Int>? = null

    private val errorFlowable = Flowable.create(FlowableOnSubscribe<String> {
        errorEventEmitter = it
    }, BackpressureStrategy.LATEST).share().publish().refCount()

    /**
     * Sends on the same stream as setNowPlaying, with an empty string in place of an id.
     */
    fun emitPause() {
        nowPlayingEventEmitter?.onNext(Event(""))
    }

    fun setNowPlaying(encodedId: String) {
        nowPlayingEventEmitter?.onNext(Event(encodedId))
    }

    fun completed(viewed :Int) {
        playbackCompletedEmitter?.onNext(viewed)
    }

    /**
     * refCount connects the shared source on the first subscriber. That runs the create block and
     * saves the emitter. When the count drops to zero and a new subscriber arrives, the block runs
     * again and replaces the saved emitter.
     */
    val playbackCompletedFlowable = Flowable.create(FlowableOnSubscribe<Int> { emitter ->
        playbackCompletedEmitter = emitter
    }, BackpressureStrategy.LATEST)
        .share().publish().refCount()

    /**
     * With LATEST, a subscriber that falls behind gets only the newest pending event, so quick
     * successive setNowPlaying calls can skip ids.
     */
    val nowPlayingFlowable = Flowable.create(FlowableOnSubscribe<Event<String>> { emitter ->
        nowPlayingEventEmitter = emitter
        // Nothing to release when the subscription is cancelled
        emitter.setCancellable {  }
    }, BackpressureStrategy.LATEST)
        .share().publish().refCount()

    var rewardedAdCompletedEmitter: ObservableEmitter<Int>? = null

    private var errorEventEmitter: FlowableEmitter<String>? = null

    /**
     * Unlike the Flowables, this Observable takes no backpressure strategy.
     */
    val rewardedAdCompletedObservable : Observable<Int> = Observable.create(ObservableOnSubscribe<Int> { emitter ->
        rewardedAdCompletedEmitter = emitter
    })
        .share().publish().refCount()

    private val nowPlayingVideoError = MutableLiveData<Boolean>()

    private val framelessVideoLive = MutableLiveData<Boolean>()
    private val playbackCompletedLive: MutableLiveData<String> =  MutableLiveData<String>()


    private var nowPlayingVideoListLive = MutableLiveData<ArrayList<String>>()

    val rotationaAngleFlowable = Flowable.create(FlowableOnSubscribe<Int> { emitter ->
        rotationAngleEmitter = emitter
    }, BackpressureStrategy.LATEST)
        .share().publish().refCount()

    /**
     * postValue posts the value to the main thread, so false is set only after that thread runs
     * the task, not during construction.
     */
    init {
        nowPlayingVideoError.postValue(false)
        framelessVideoLive.postValue(false)
    }


    /**
     * Always emits 1, so subscribers get a signal rather than a count.
     */
    fun rewardedAdCompleted() {
        rewardedAdCompletedEmitter?.onNext(1)
    }
}
