/*
 * Fetches a VAST document for one video using a map of playback, instance and SDK values, then
 * sends its tracking pixels as playback moves on. The init block starts the fetch in the given
 * scope and stores the parsed model. Callers then pass playback offsets to setCurrentOffset, which
 * sends pixels keyed by whole-second offsets and, at second one, the start-related events. Pause
 * and resume send their own event types. Until the fetch completes the model is null, and every
 * reporting path sends nothing.
 */
package com.velsalin.fireworklibrary.tracking

import com.velsalin.fireworklibrary.EmbedInstance
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.api.FireworkWebService
import com.velsalin.fireworklibrary.api.PixelWebService
import com.velsalin.fireworklibrary.models.Video
import com.velsalin.fireworklibrary.utils.Util
import com.velsalin.fireworklibrary.vast.VASTProcessor
import com.velsalin.fireworklibrary.vast.model.TRACKING_EVENTS_TYPE
import com.velsalin.fireworklibrary.vast.model.VASTModel
import com.velsalin.fireworklibrary.views.EventReportingHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VastEventTracking(val scope: CoroutineScope, val video: Video, instance: EmbedInstance?) {

    private val fireworkWebService: FireworkWebService = FwSDK.getFireworkWebService()
    private var pixelVastModel: VASTModel? = null
    internal val header = FwSDK.getRequestHeader()
    private val vastProcessor: VASTProcessor = VASTProcessor()
    /**
     * Holds the last whole second that was handled, not milliseconds; setCurrentOffset replaces it
     * after each call.
     */
    var lastProgress = 0L

    /**
     * A failed fetch or parse is only logged, so the model stays null and later reports are
     * skipped.
     */
    private val vastExceptionHandler = CoroutineExceptionHandler { context, e ->
        Util.logger("e", "ErrorLog", " request to get vast file  $e", false)
    }

    companion object {
        internal val pixelWebService: PixelWebService = FwSDK.getPixelWebService1()
        /**
         * Sends each URL listed for the event type one after another on the IO dispatcher. It
         * returns without sending when the model is null or has no URLs for that type. A request
         * that throws stops the remaining ones and passes the error to the caller.
         */
        suspend fun reportVastEvent(
            model: VASTModel?,
            eventName: TRACKING_EVENTS_TYPE
        ) {
            val listOfPixels = model?.trackingUrls?.get(eventName)?.let {
                it
            } ?: return

            listOfPixels.forEach { p ->
                withContext(Dispatchers.IO) {
                    pixelWebService.reportVastEvent2(p, FwSDK.getRequestHeader())
                }
            }
        }
    }

    init {
        scope.launch(vastExceptionHandler) {
            val dataMap = HashMap<String, String>()
            // The map must be filled before the fetch because it is passed along with the request.
            prepareDataMap(instance, video, dataMap)
            getPixelVast(video.encoded_id, dataMap)
        }
    }

    private suspend fun getPixelVast(encodedId: String, dataMap: Map<String, String>) {
        // The network call, parsing and model preparation all run on the IO dispatcher; the field
        // is assigned before preparation runs.
        withContext(Dispatchers.IO){
            val xml = fireworkWebService.getVastFile(
                encodedId,
                dataMap,
                FwSDK.getRequestHeader()
            )
            vastProcessor.process(xml)
            pixelVastModel = vastProcessor.getModel()
            pixelVastModel?.prepareProgressData()
        }
    }

    private fun prepareDataMap(
        instance: EmbedInstance?,
        video: Video,
        dataMap: HashMap<String, String>
    ) {
        // The guard leaves a map that already holds video_id unchanged; init always passes a fresh
        // empty map.
        if (!dataMap.containsKey("video_id")) {
            dataMap["embed_instance_id"] = instance?.embedInstanceId ?: ""
            dataMap["format"] = "vast"
            dataMap["video_id"] = video.encoded_id
            dataMap["variant"] = video.variant ?: ""
            dataMap["external"] = "false"
            dataMap["session_id"] = FwSDK.getSessionId()
            dataMap["duration"] = "${video.duration}"
            dataMap["user_id"] = FwSDK.getUserId()
            dataMap["platform"] = Util.getPlatform()
            dataMap["product"] = Util.getProductName()
            dataMap["product_version"] = Util.getVersion()
            dataMap["os_version"] = Util.getAndroidVersion()
            dataMap["visitor_id"] = FwSDK.getUserId()
            // Autoplay also sets the grid context and the "autoplay" trigger; otherwise the
            // instance's trigger is used, or "unknown" when there is none.
            dataMap["app_context_type"] = if (video.autoPlay) "embed_grid" else "embed_player"
            dataMap["autoplay"] = if (video.autoPlay) "true" else "false"
            dataMap["oauth_app_uid"] = FwSDK.getClientId()
            dataMap["product_version"] = Util.getVersion()
            // With no stream, the null status becomes the text "null".
            dataMap["live_stream_status"] = video.stream?.status.toString().toLowerCase(Locale.ROOT)
            if (video.autoPlay) {
                instance?.presentationType?.let { dataMap["presentation"] = it }
            }
            dataMap["play_trigger"] =
                if (video.autoPlay) "autoplay" else instance?.playbackTrigger ?: "unknown"
            // The instance's context wins over the SDK-wide one; channel adds channel_id, playlist
            // adds both ids when present, and any other context adds neither.
            val contextType = instance?.feedCtxType ?: FwSDK.getCONTEXT()
            dataMap["context"] = contextType
            if (contextType == "channel") {
                instance?.channelId?.let {
                    dataMap["channel_id"] = it
                }
            } else if (contextType == "playlist") {
                instance?.channelId?.let { dataMap["channel_id"] = it }
                instance?.playlistId?.let { dataMap["playlist_id"] = it }
            }
        }
    }

    suspend fun setCurrentOffset(offset: Long) {
        lastProgress = handleVastEvents(offset, lastProgress)
    }


    /**
     * For example, offset 2750 gives second 2. With last 1, it looks up key 2000, sends any pixel
     * found, and returns 2. A later offset of 2999 or a backward seek returns 2 unchanged, so no
     * second is sent twice.
     */
    private suspend fun handleVastEvents(offset: Long, lastPlayProgress: Long): Long {
        val seconds = offset / 1000
        // this second or an earlier one was already handled
        if (seconds <= lastPlayProgress)
            return lastPlayProgress

        val truncatedOffset = seconds * 1000 // truncate last 3 digits
        pixelVastModel?.htOffsetDurations?.get(truncatedOffset)?.let { pixel ->
            scope.launch {
                withContext(Dispatchers.IO) {
                    pixelWebService.reportVastEvent2(pixel, header)
                }
            }
        }

        // These events go out only on the call that first reaches second 1. If the first offset is
        // already 2000 or more, they are never sent.
        if (seconds.toInt() == 1) { //report, if it is just starting
            reportVastEvent(pixelVastModel, TRACKING_EVENTS_TYPE.creativeView)
            reportVastEvent(pixelVastModel, TRACKING_EVENTS_TYPE.start)
            reportVastEvent(
                pixelVastModel,
                if (EventReportingHelper.isMute()) TRACKING_EVENTS_TYPE.mute else TRACKING_EVENTS_TYPE.unmute
            )
        }
        return seconds
    }

    private suspend fun handleProgressEvent(
        pixelVastModel: VASTModel?,
        position: Long,
    ) {
        val position = (position / 1000) * 1000
        pixelVastModel?.htOffsetDurations?.get(position)?.let { impression ->
            pixelWebService.reportVastEvent2(impression, header)
        }

    }

    /**
     * Pause and resume are sent only once the model has loaded.
     */
    suspend fun handlePause() {
        pixelVastModel?.let { reportVastEvent(it, TRACKING_EVENTS_TYPE.pause) }
    }

    suspend fun handleResume() {
        pixelVastModel?.let { reportVastEvent(it, TRACKING_EVENTS_TYPE.resume) }
    }
}
