/*
 * Turns player position updates into playback callbacks, VAST tracking pings, SDK video events and
 * engagement reports for one video at a time. setVideo must run first: it snapshots the video into
 * videoJSONObject and dataMap and subscribes to the progress stream. prepare then loads the ad and
 * pixel VAST models into vastModels. Each position pushed through progressEmitter reaches
 * handleProgressEvent on the main thread, which updates timing and loop state and passes the
 * position to handleVastEvents for per-second VAST and video events. endReporting and
 * reportWatched read the accumulated loopCount and currentPos to report totals.
 */
package com.velsalin.fireworklibrary.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.KeyEvent
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velsalin.fireworkadsservice.models.AdType
import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.NabooTracker
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.utils.Util
import com.velsalin.fireworklibrary.vast.VASTProcessor
import com.velsalin.fireworklibrary.vast.model.TRACKING_EVENTS_TYPE
import com.velsalin.fireworklibrary.vast.model.VASTModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * applicationContext is only used to read the current volume when setting or checking mute state.
 */
class EventReportingHelper(private val applicationContext: Context){

    companion object {
        /**
         * Shared by every instance: it holds the mute state captured by the latest setVideo with a
         * new video, not the live volume.
         */
        private var isMute = true

        fun isMute(): Boolean {
            return isMute
        }
    }


    /**
     * Stored by setVideo when the video changes; nothing shown here reads it.
     */
    private var index = 0

    var embedInstance: EmbedInstance? = null

    private var segmentObject = JSONObject()

    private var lastUpdateTime = 0.0
    private var startTime = 0.0
    private var endTime = 0.0

    private var progress = 0.0
    private var currentPos: Long = 0
    /**
     * Milliseconds of playback between periodic "playing" segments in handleProgressEvent.
     */
    private var updateFrequency = 2000

    /**
     * Set once the end-of-video branch has counted a loop, so one loop is not counted twice. A
     * later periodic segment or a setVideo call with the same video clears it.
     */
    private var isReset = false
    private var relatedVideo: Video? = null

    var videoDuration:Long = 0

    var loopCount: Int  = 0
        private set

    /**
     * Regenerated on every setVideo call, even when the video is unchanged.
     */
    private var playUid = ""

    private var vastDisposable: Disposable? = null
    private var pixelDisposable: Disposable? = null
    private var progressDisposable: Disposable?= null

    /**
     * Models whose tracking URLs fire during playback. The pixel model comes first and the ad
     * model second, as built by getModels.
     */
    private var vastModels = arrayListOf<VASTModel>()
    private var pixelVastModel: VASTModel? = null
    internal var adVastModel: VASTModel? = null

    /**
     * One object reused across videos and sent with every SDK video event. setVideo overwrites its
     * fields for each new video, and handleVastEvents and endReporting write "progress" into it.
     */
    val videoJSONObject: JSONObject = JSONObject()

    private var listener: VideoView.VideoPlaybackStatusListener? = null

    private val adVastCheckLive = MutableLiveData<Boolean>()
    private val pixelVastCheckLive = MutableLiveData<Boolean>()


    /**
     * Query values for the pixel VAST request. setVideo replaces it with a fresh map for each new
     * video, so prepareDataMap always fills it there.
     */
    internal var dataMap = HashMap<String, String>()

    fun setListener(listener: VideoView.VideoPlaybackStatusListener?) {
        this.listener = listener
    }

    /**
     * Disposes any previous subscription before subscribing again. The stream is
     * reference-counted, so the new subscription restarts the upstream and replaces
     * progressEmitter.
     */
    private fun setProgressListener(){
        progressDisposable?.dispose()
        progressDisposable = null
        progressDisposable = playbackFlowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                handleProgressEvent(it.first)
            },{

            })
    }

    /**
     * Callers push (position in ms, second value) pairs here. Only the first value is used. The
     * emitter is replaced each time setProgressListener subscribes again.
     */
    var progressEmitter: FlowableEmitter<Pair<Long, Int>>? = null
    /**
     * With LATEST backpressure, if the main thread lags, only the newest pending position is kept
     * and intermediate ones are dropped.
     */
    private val playbackFlowable: Flowable<Pair<Long, Int>> =
         Flowable.create(FlowableOnSubscribe<Pair<Long, Int>> {
            // Runs on every fresh subscription, so lastProgress restarts at 0 and per-second VAST
            // events can fire again from second 1.
            progressEmitter = it
            lastProgress = 0
        }, BackpressureStrategy.LATEST).share()
            .publish()
            .refCount()
            .filter { true }

    /**Sets the video whose playback is reported; returns true when it differs from the current one.*/
    @Synchronized
    fun setVideo(
        video: Video,  index: Int
    ):Boolean {
        // Runs for every call, before the change check, so each call starts a new play uid and an
        // empty segment object.
        this.playUid = Util.getPlayUid()
        segmentObject = JSONObject()

        // Videos are compared by encoded_id. The same id keeps loopCount and the loaded VAST
        // models and only resubscribes.
        if (relatedVideo?.encoded_id != video.encoded_id) {
            loopCount = 0
            relatedVideo = video
            adVastModel = null
            pixelVastModel = null

            autoPlay = video.autoPlay
            videoJSONObject.put("autoplay",  video.autoPlay)
            videoJSONObject.put("badge",  video.badge ?: "")
            videoJSONObject.put("caption",  video.caption ?: "")
            videoJSONObject.put("duration",  video.duration)
            videoJSONObject.put("hashtags",  JSONArray())
            videoJSONObject.put("has_cta",  video.action_url != null)
            videoJSONObject.put("height",  video.height)
            videoJSONObject.put("width",  video.width)
            videoJSONObject.put("video_id",  video.encoded_id)
            videoJSONObject.put("playlistId", embedInstance?.playlistId ?: "")
            videoJSONObject.put("channelId",  embedInstance?.channelId ?: "")
            videoJSONObject.put("feedId", embedInstance?.feedId ?: "")
            videoJSONObject.put("feedType", embedInstance?.feedCtxType ?: "")

            videoDuration = video.duration.toLong()
            this.index = index
            listener?.buffering()

            // Captures the mute state into the shared companion flag. A volume of 0 counts as
            // muted.
            isMute = isMute(applicationContext)

            // A new map is needed because prepareDataMap fills only a map that has no "video_id"
            // yet.
            dataMap = HashMap()
            prepareDataMap(video, this.dataMap)
            setProgressListener()
            return true
        } else {
            // For the same video, the next near-end position can count another loop.
            isReset = false
            setProgressListener()
            return false
        }
    }

    /**
     * Int.MIN_VALUE marks "no position seen yet". handleProgressEvent treats the next event as the
     * first play, and setLastPlayTime can set it back.
     */
    private var lastPlayTime = Int.MIN_VALUE


    /**
     * Loads the ad VAST for the current video's tag, if any, and the pixel VAST, then refreshes the tracked models
     */
    suspend fun prepare(video: Video) {
        // Reads the tag from relatedVideo, not from the argument, so setVideo must have run first;
        // dataMap also comes from it.
        val tag = relatedVideo?.vastTag

        if (tag != null && tag.isNotEmpty()) {
            relatedVideo?.vastTag?.let {
                if (it != "") {
                    getAdVast(it)
                }
            }
        }

        // getPixelVast blocks on its request, so it is moved to the IO dispatcher. getAdVast
        // switches dispatchers by itself.
        withContext(Dispatchers.IO) {
            getPixelVast(video.encoded_id, dataMap)
        }

        // Runs after both loads finish, so vastModels contains whichever of the two models loaded;
        // a failed load is simply absent.
        getModels().also {
            vastModels = it
        }
    }

    /**
     * Becomes true only once both check sources have reported true. Any false from either source
     * sets it back to false.
     */
    private val playVideo = MediatorLiveData<Boolean>().apply {
        var vastModelCheck = false
        var pixelVastCheck = false


        // When both checks pass, it resets the first-play marker and loop count and rebuilds
        // vastModels before publishing the value.
        fun check() {
            val adReady = vastModelCheck && pixelVastCheck
            if (adReady) {
                resetPlaybackValues()
                getModels().also {
                    vastModels = it
                }
            }

            value = vastModelCheck && pixelVastCheck
        }

        addSource(adVastCheckLive) {
            vastModelCheck = it
            check()
        }
        addSource(pixelVastCheckLive) {
            pixelVastCheck = it
            check()
        }
    }


    var autoPlay = false
        private set

    private fun isMute(context: Context): Boolean {
        return Util.getCurrentVolume(context) == 0
    }

    /**
     * After this, the next progress event is treated as the first play again.
     */
    private fun resetPlaybackValues() {
        lastPlayTime = Int.MIN_VALUE
        loopCount = 0
    }

    /**
     * Last whole second handled by handleVastEvents. It is fed back into each call and reset to 0
     * on resubscription.
     */
    private var lastProgress = 0L
    private fun handleProgressEvent(currentPos: Long) {
            // startTime keeps the previous update point so the periodic check below can measure
            // the gap since it.
            startTime = lastUpdateTime

            // Any position exceeds Int.MIN_VALUE, so this branch runs exactly once after the
            // marker is reset. It sends duration and playing to the listener and anchors
            // lastUpdateTime at the first position.
            if (currentPos > lastPlayTime && lastPlayTime == Int.MIN_VALUE) {
                //If this is the first time app is playing the video
                listener?.duration(videoDuration)
                listener?.playing()

                lastPlayTime = currentPos.toInt()
                endTime = currentPos.toDouble()

                if (endTime > lastPlayTime) {
                    postPlaySegment("playing")
                }

                // Playback that starts at position 0 posts an opening segment.
                if (endTime == 0.0) {
                    postPlaySegment("playing")
                }
                lastUpdateTime = endTime
            }

            listener?.currentPosition(currentPos)
            progress = currentPos.toDouble()

            this.currentPos = currentPos

            // Posts a segment when at least 2000 ms have passed since the last update, but only if
            // less than 4000 ms separate it from startTime. Example: last update 2100 and position
            // 4300 post a segment; last update 2100 and a jump to 10000 post nothing.
            if ((progress - lastUpdateTime) >= updateFrequency) {
                if ((progress - startTime) < updateFrequency * 2) {
                    endTime = min(progress, videoDuration.toDouble())
                    postPlaySegment("playing")
                    lastUpdateTime = endTime
                    isReset = false
                }
            }

            // Within 16 ms of the end, a loop is counted. Example: duration 15000 and position
            // 14990 give 10 ≤ 16. It resets the segment anchors to 0 and notifies completed once
            // until isReset clears. With videoDuration 0, any non-negative position meets this
            // check.
            if ((videoDuration - currentPos) <= 16 && !isReset) {
                startTime = lastUpdateTime
                endTime = videoDuration.toDouble()
                postPlaySegment("playing")
                lastUpdateTime = 0.0
                endTime = 0.0
                loopCount++
                isReset = true
                listener?.completed()
            }

            // Runs after the loop count may have been raised above, so a position that completes
            // the first loop already skips per-second VAST events.
            if (vastModels.size > 0) {
                lastProgress = handleVastEvents(
                    videoDuration,
                    currentPos,
                    lastProgress,
                    loopCount,
                    vastModels
                )
            }
    }

    /**
     * Lets the player set the first-play marker. Passing Int.MIN_VALUE makes the next event take
     * the first-play branch again.
     */
    fun setLastPlayTime(pos: Int) {
        this.lastPlayTime = pos
    }

    private fun postPlaySegment(segmentState: String) {
    }

    /**
     * Total progress is full loops times the duration, plus the position unless the position is
     * already at or past the end. Example: 2 loops of 10000 ms at position 3000 give 23000.
     */
    fun endReporting() {
        endTime = currentPos.toDouble()
        postPlaySegment("stopped")

        segmentObject.remove("session_type")
        if (currentPos >= videoDuration) {
            videoJSONObject.put("progress", loopCount * videoDuration)
        } else {
            videoJSONObject.put("progress", loopCount * videoDuration + currentPos)
        }

        FwSDK.videoEventListener?.event(
            "video-session-end",
            videoJSONObject
        )
    }

    /**
     * The caller passes watchedMs × 100, so the result is a percentage. Example: 4500 ms of a
     * 15000 ms video gives 450000 / 15000 = 30. Any completed loop gives 100, and a zero duration
     * gives 0.
     */
    private fun calVideoWatchedProgress(watchedMs: Long, videoDuration: Long): Long {
        var progress = 0L
        if (videoDuration > 0) {
            progress = if (loopCount > 0) 100 else watchedMs / videoDuration
        }
        return progress
    }

    /**
     * Does nothing when no video has been set. Only the watch-video event carries the autoplay
     * flag and the loop count.
     */
    private fun prepareVisitorEvents(eventName: String) {
        val vid = relatedVideo
        vid?.let {
            val visitorData = JSONObject()
            visitorData.put("app_context_type", "embed_player")
            visitorData.put("context",embedInstance?.feedCtxType)
            visitorData.put("oauth_app_uid", FwSDK.clientId)
            visitorData.put("_video_id", it.encoded_id ?: "")
            visitorData.put("variant", it.variant ?: "")
            if (eventName == "engagement:watch_video") {
                visitorData.put("autoplay", if (autoPlay) "true" else "false")
                visitorData.put("count", loopCount.toString())
            }
            FwSDK.reportVisitorEvent(eventName, embedInstance, visitorData)
        }
    }

    /**
     * Builds one engagement payload from the current video and embed instance, posts it and
     * updates the watch counter. Nothing is sent when no video has been set.
     */
    fun reportWatched(watchedMs: Long) {

        relatedVideo?.let { vid ->
            val engagementObject = JSONObject()
            val videoDurationInMs = videoDuration
            engagementObject.put("context", embedInstance?.feedCtxType)
            engagementObject.put("embed_instance_id", embedInstance?.embedInstanceId)
            engagementObject.put("oauth_app_uid", FwSDK.clientId)
            engagementObject.put("product", Util.getProductName())
            engagementObject.put("product_version", Util.getVersion())
            engagementObject.put("os", Util.getOS())
            engagementObject.put("locale", Util.getCurrentLanguage())
            engagementObject.put("country", Util.getCountryCode())
            engagementObject.put("os_version", Build.VERSION.RELEASE)
            engagementObject.put("platform", Util.getPlatform())
            engagementObject.put("track_version", Util.getTrackVersion())
            engagementObject.put("video_id", vid.encoded_id)
            engagementObject.put("completed", loopCount > 0)
            // The duration and watched time are in milliseconds here, so multiplying by 0.001
            // reports seconds.
            engagementObject.put("duration", Util.format(videoDurationInMs * 0.001))
            engagementObject.put("engaged_at", Util.nowTimeISO)
            engagementObject.put("engaged_at_local", Util.nowTimeISOLocal)
            engagementObject.put(
                "progress",
                calVideoWatchedProgress(100 * watchedMs, videoDurationInMs)
            )
            engagementObject.put("variant", vid.variant ?: "")
            engagementObject.put("loop_count", loopCount)
            engagementObject.put("seconds_watched", Util.format(watchedMs * 0.001))
            engagementObject.put("play_uid", embedInstance?.playUid ?: "")
            // A channel context adds the channel id; a playlist context adds both the channel id
            // and the playlist id.
            if (embedInstance?.feedCtxType == "channel") {
                engagementObject.put("channel_id", embedInstance?.channelId)
            } else if (embedInstance?.feedCtxType == "playlist") {
                engagementObject.put("channel_id", embedInstance?.channelId)
                engagementObject.put("playlist_id", embedInstance?.playlistId)
            }

            if (autoPlay) {
                engagementObject.put("autoplay", true)
                engagementObject.put("app_context_type", "embed_grid")

            } else {
                engagementObject.put("app_context_type", "embed_player")
                engagementObject.put("autoplay", false)
                engagementObject.put("nav", embedInstance?.nav ?: "pop")

                // The reward check uses the player's total position, not watchedMs. Example: a
                // 20000 ms ad gives a threshold of 15000, so a position of 16000 in the first loop
                // earns the reward.
                val watched: Long = loopCount * videoDurationInMs + currentPos
                val seen = min(videoDurationInMs, (videoDurationInMs * 0.75).toLong())
                if (vid.badge == "ad") {
                    if (watched > seen) {
                        FwSDK.rewardEarned(vid.encoded_id, vid.caption, AdType.VIDEO_AD, 5)
                    }
                } else {
                    // Non-ad videos opened outside autoplay are marked as played.
                    if (!vid.played) {
                        vid.played = true
                    }
                }
            }

            NabooTracker.postEngageVideo(
                embedInstance?.fireworkWebService,
                vid.encoded_id,
                engagementObject
            )
            FwSDK.incrementVideoWatchedCounter(embedInstance)
            prepareVisitorEvents("engagement:watch_video")
        }
    }

    /**
     * Fills the map only when it has no "video_id", so an already prepared map is left unchanged.
     * The values become query data for the pixel VAST request.
     */
    private fun prepareDataMap(video: Video,  dataMap: HashMap<String, String>) {
        if (!dataMap.containsKey("video_id")) {
            dataMap["embed_instance_id"] = embedInstance?.embedInstanceId ?: ""
            dataMap["format"] = "vast"
            dataMap["video_id"] = video.encoded_id
            dataMap["variant"] = video.variant ?: ""
            dataMap["external"] = false.toString()
            dataMap["session_id"] = FwSDK.sessionId
            dataMap["duration"] = video.duration.toString()
            dataMap["user_id"] = FwSDK.userId
            dataMap["platform"] = Util.getPlatform()
            dataMap["product"] = Util.getProductName()
            dataMap["product_version"] = Util.getVersion()
            dataMap["os_version"] = Util.getAndroidVersion()
            dataMap["visitor_id"] = FwSDK.userId
            dataMap["app_context_type"] = if (video.autoPlay) "embed_grid" else "embed_player"
            dataMap["autoplay"] = "${video.autoPlay}"
            // Autoplayed videos always report "autoplay". Otherwise the embed's trigger is used,
            // or "unknown" when it is missing.
            dataMap["play_trigger"] = if (video.autoPlay) "autoplay" else embedInstance?.playbackTrigger
                ?: "unknown"

            dataMap["oauth_app_uid"] = FwSDK.clientId
            dataMap["product_version"] = Util.getVersion()

            if (video.videoType == "live_stream") {
                // When stream is null, toString gives the literal "null", which is stored as is.
                dataMap["live_stream_status"] = video.stream?.status.toString().lowercase()
            }
            embedInstance?.presentationType?.let {
                dataMap["presentation"] = it
            }

            // The embed's context type is used when present, with FwSDK.CONTEXT as the fallback.
            // The branch below keys off this stored value.
            embedInstance?.feedCtxType.let {
                dataMap["context"] = it ?: FwSDK.CONTEXT

            }

            if(dataMap["context"] == "channel"){
                embedInstance?.channelId?.let {
                    dataMap["channel_id"] = it
                }
            }else if(dataMap["context"] == "playlist"){
                embedInstance?.channelId?.let {
                    dataMap["channel_id"] = it
                }
                embedInstance?.playlistId?.let {
                    dataMap["playlist_id"] = it
                }
            }

        }
    }

    /**
     * Fetches and parses the ad VAST on the IO dispatcher. A missing body clears adVastModel, so
     * an earlier ad never stays attached.
     */
    @SuppressLint("CheckResult")
    private suspend fun getAdVast(url: String) {

        withContext(Dispatchers.IO) {
            FwSDK.fireworkWebService.getVastFile(url, FwSDK.requestHeader).execute().body()
                ?.let { xml ->
                    val processor = VASTProcessor()
                    processor.process(xml)
                    adVastModel = processor.model
                    adVastModel?.prepareProgressData()
                } ?: run {

                adVastModel = null
            }
        }

    }

    /**
     * Performs a blocking request, so it is only called from the IO dispatcher, as prepare does. A
     * missing body clears pixelVastModel.
     */
    internal fun getPixelVast(videoId: String, dataMap: Map<String, String>) {
        FwSDK.fireworkWebService.getVideoPixelFile(videoId, dataMap, FwSDK.requestHeader)
            .execute().body()?.let { xml ->
                val processor = VASTProcessor()
                processor.process(xml)
                pixelVastModel = processor.model
                pixelVastModel?.prepareProgressData()
            } ?: run {
                pixelVastModel = null
            }
    }

    /**
     * After the listener is cleared, the listener calls in handleProgressEvent have no effect.
     */
    fun cleanUp() {
        vastDisposable?.dispose()
        vastDisposable = null
        pixelDisposable?.dispose()
        pixelDisposable = null
        listener = null
    }

    /**
     * Builds a new list from the current model fields each time; the pixel model comes before the
     * ad model.
     */
    private fun getModels(): ArrayList<VASTModel> {
        val models = arrayListOf<VASTModel>()
        pixelVastModel?.let { models.add(it) }
        adVastModel?.let { models.add(it) }
        return models
    }

    fun handleEvent(event: KeyEvent?) {
        // A null event has a null key code, so it matches neither key and is ignored.
        if(arrayOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN).contains(event?.keyCode)){
            // Reads the volume after the key press: a volume of 0 reports mute, and any other
            // level reports unmute.
            if (isMute(applicationContext)) {
                reportVastEvent(TRACKING_EVENTS_TYPE.mute, vastModels)
                this.prepareVisitorEvents("video_player:mute")
            } else {
                reportVastEvent(TRACKING_EVENTS_TYPE.unmute, vastModels)
                this.prepareVisitorEvents("video_player:unmute")
            }
        }
    }

    /**
     * Fires VAST and video events as playback crosses whole seconds during the first loop;
     * returns the last handled second
     */
    fun handleVastEvents(duration: Long, currentPosition: Long, lastProgress: Long, loopCount: Int, vastModels: ArrayList<VASTModel>): Long {
        // Runs only during the first loop. In later loops the last handled second is returned
        // unchanged.
        if (loopCount == 0) {
            var lastPos = lastProgress
            // Works in whole seconds, and acts only when a later second appears. Seconds skipped
            // by a jump, such as from 2 to 5, are never processed, and second 0 never is.
            val progress = currentPosition / 1000
            if (progress > lastPos) {
                lastPos = progress

                // Offset keys are compared as whole-second milliseconds. Example: position 3450
                // gives second 3, which looks up key 3000.
                val getProgress = progress * 1000
                vastModels.forEach {
                    if (it.htOffsetDurations.containsKey(getProgress)) {
                        reportProgressEvent(it.htOffsetDurations[getProgress])
                    }
                }
                videoJSONObject.put("progress", currentPosition)

                // Only a stored duration of 0 is replaced, here with the millisecond duration; a
                // missing key is left absent.
                if (videoJSONObject.has("duration")) {
                    if (videoJSONObject.getInt("duration") != 0) {
                        videoJSONObject.getInt("duration")
                    } else {
                        videoJSONObject.put("duration", duration)
                    }
                }

                // The first handled second, second 1, fires creativeView, the impressions and
                // start, followed by mute or unmute from the shared flag.
                if (progress.toInt() == 1) {
                    reportVastEvent(TRACKING_EVENTS_TYPE.creativeView, vastModels)
                    reportImpression(vastModels)
                    reportVastEvent(TRACKING_EVENTS_TYPE.start, vastModels)

                    reportVastEvent(
                        if (isMute) TRACKING_EVENTS_TYPE.mute else TRACKING_EVENTS_TYPE.unmute,
                        vastModels
                    )

                    if (relatedVideo?.badge?.lowercase(Locale.getDefault()) == "ad") {
                        FwSDK.videoEventListener?.event(
                            "video-ad-start",
                            videoJSONObject
                        )
                    } else {
                        FwSDK.videoEventListener?.event(
                            "video-start",
                            videoJSONObject
                        )
                    }
                }

                // The factors turn a millisecond duration into quarter points in seconds. Example:
                // 20000 ms gives 5, 10, 15 and 20. When two points round to the same second, only
                // the first matching branch fires.
                when (progress.toInt()) {
                    (0.00025 * duration).toInt() -> {

                        reportVastEvent(TRACKING_EVENTS_TYPE.firstQuartile, vastModels)
                        FwSDK.videoEventListener?.event(
                            "video-first-quartile",
                            videoJSONObject
                        )
                    }

                    (0.0005 * duration).toInt() -> {
                        FwSDK.videoEventListener?.event(
                            "video-midpoint",
                            videoJSONObject
                        )
                        reportVastEvent(TRACKING_EVENTS_TYPE.midpoint, vastModels)
                    }

                    (0.00075 * duration).toInt() -> {
                        reportVastEvent(TRACKING_EVENTS_TYPE.thirdQuartile, vastModels)
                        FwSDK.videoEventListener?.event(
                            "video-third-quartile",
                            videoJSONObject
                        )
                    }
                    (0.001 * duration).toInt() -> {
                        reportVastEvent(TRACKING_EVENTS_TYPE.complete, vastModels)

                        if (relatedVideo?.badge?.lowercase(Locale.getDefault()) == "ad") {
                            FwSDK.videoEventListener?.event(
                                "video-ad-end",
                                videoJSONObject
                            )
                        } else {
                            FwSDK.videoEventListener?.event(
                                "video-complete",
                                videoJSONObject
                            )
                        }


                    }
                }
            }
            return lastPos
        }
        return lastProgress
    }

    /**
     * A null URL, from a missing offset entry, sends nothing.
     */
    private fun reportProgressEvent(eventUrl: String?) {
        if (eventUrl != null) {
            FwSDK.reportVastEvent(eventUrl)
        }
    }

    /**
     * Report vastEvents
     */
    fun reportVastEvent(
        type: TRACKING_EVENTS_TYPE,
        vastModels: ArrayList<VASTModel>
    ) {
        // Models without URLs for this type send nothing; the others send each of their URLs in
        // list order.
        vastModels.forEach {
            it.trackingUrls[type]?.forEach { url -> FwSDK.reportVastEvent(url) }
        }
    }

    /**
     * The SDK impression event is sent once; after it, each model's impression URLs are sent.
     */
    private fun reportImpression(vastModels: ArrayList<VASTModel>) {
        FwSDK.videoEventListener?.event(
            "video-impression",
            videoJSONObject
        )

        vastModels.forEach { vastModel ->
            vastModel.impressions?.forEach {
                FwSDK.reportVastEvent(it)
            }

        }
    }

    /**
     * Uses models rebuilt from the current fields rather than vastModels. For each model, its
     * click-tracking URLs are sent before its click-through URL.
     */
    fun reportCtaClick() {
        getModels().forEach {
            it.videoClicks.clickTracking?.forEach { url -> FwSDK.reportVastEvent(url) }
            it.videoClicks.clickThrough?.let { url ->
                FwSDK.reportVastEvent(url)
            }
        }
    }


}
