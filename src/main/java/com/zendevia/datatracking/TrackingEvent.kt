/*
 * Models analytics events as a sealed hierarchy in which each event turns its own fields into
 * outgoing requests when initialize is called, and adds them to a request set held by the base
 * class. The subclass overrides call addPixelRequest or addNabooRequest, which build a request,
 * run a receiver lambda to set its parameters, then store it; CtaClicked also turns the tracking
 * URLs of the given VAST models into URL requests. Callers must call initialize before reading
 * requests, because the base initialize is empty and nothing is added at construction. Playback
 * events carry a Playable, and visitor events pass null for it.
 */
package com.zendevia.datatracking

import com.zendevia.datatracking.internal.common.SharedEventDefaults
import com.zendevia.datatracking.internal.config.parser.vast.model.VastModel
import com.zendevia.datatracking.internal.request.NabooRequest
import com.zendevia.datatracking.internal.request.NabooRequestBuilder
import com.zendevia.datatracking.internal.request.PixelRequest
import com.zendevia.datatracking.internal.request.PixelRequestBuilder
import com.zendevia.datatracking.internal.request.TrackingRequest
import com.zendevia.datatracking.internal.request.UrlTrackingRequest
import com.zendevia.datatracking.internal.utility.TrackingRequestSet
import com.zendevia.player.common.Playable
import com.zendevia.player.common.Progress
import com.zendevia.player.lifecycle.LifecycleState
import org.json.JSONArray
import org.json.JSONObject

/**
 * Represent a tracking event. This class has two nested classes:
 *
 * - [TrackingEvent.PlaybackEvent]
 * - [TrackingEvent.VisitorEvent]
 *
 * Each of these nested classes has its own subclasses.
 */
sealed class TrackingEvent {
    /**
     * Read once, when the instance is built, so a later change to the shared current context does
     * not affect this event; for the object subclasses this runs on first access of the object and
     * the value is then shared by every use.
     */
    val eventContext: String = SharedEventDefaults.ContextName.current.value()
    /**
     * Backing store for every request the event builds; for the object subclasses one set is
     * shared by every use, so each call to initialize adds to the same set.
     */
    private val _requests = TrackingRequestSet<TrackingRequest>()

    /**
     * Builds a pixel request, lets the caller's lambda fill it through the PixelRequestBuilder
     * receiver, and only then stores it, so parameters are already set when the request enters the
     * set.
     */
    internal fun addPixelRequest(
        requestName: String,
        requestGroup: String? = null,
        requestLambda: (PixelRequestBuilder.() -> Unit) = { }
    ) {
        // A null or empty group falls back to "trk": addPixelRequest("x") gives group "trk", while
        // DiagnosticLog passes "dx" and keeps it.
        val request =
            if (requestGroup.isNullOrEmpty()) PixelRequest(requestName, "trk")
            else PixelRequest(requestName, requestGroup)

        // The lambda must run before the add below so that the stored request already carries its
        // parameters.
        requestLambda(request)
        _requests.add(request)
    }

    /**
     * Same build, configure, then store order as addPixelRequest, but with an endpoint path or URL
     * instead of a name and group.
     */
    internal fun addNabooRequest(
        endPoint: String,
        requestLambda: (NabooRequestBuilder.() -> Unit) = { }
    ) {
        val request = NabooRequest(endPoint)
        requestLambda(request)
        _requests.add(request)
    }

    /**
     * Adds a request built elsewhere without configuring it; CtaClicked uses the list form for its
     * URL requests.
     */
    internal fun addRequest(newRequest: TrackingRequest) {
        _requests.add(newRequest)
    }

    internal fun addRequests(newRequests: List<TrackingRequest>) {
        _requests.addAll(newRequests)
    }

    /**
     * Returns the backing set itself typed as a read-only Set, so a caller holding it sees any
     * requests added later.
     */
    internal val requests: Set<TrackingRequest>
        get() = _requests

    /**
     * Null for every visitor event and for OnWatchedVideoCounterChanged; the other playback events
     * take it from their constructor.
     */
    abstract val playable: Playable?

    open fun initialize(vastModels: List<VastModel>) {}

    sealed class PlaybackEvent : TrackingEvent() {

        /**
         * Adds only one Naboo request, whose path embeds the playable's id.
         */
        data class OnVideoStartedPlaying(override val playable: Playable) : PlaybackEvent() {
            override fun initialize(vastModels: List<VastModel>) {
                addNabooRequest(getEndPoint(playable.id))
            }

            internal companion object {
                /**
                 * For a video id "abc" this gives "/api/videos/abc/views".
                 */
                private fun getEndPoint(videoId: String) = "/api/videos/$videoId/views"
            }
        }

        /**
         * Has no initialize override, so it adds no requests of its own; progress and mute state
         * are only carried as data.
         */
        data class OnPlaybackProgress(
            override val playable: Playable,
            val progress: Progress,
            val isMuted: Boolean
        ) : PlaybackEvent()

        /**
         * Like OnPlaybackProgress, it adds no requests and only carries the quartile lifecycle
         * state.
         */
        data class OnPlaybackQuartile(
            override val playable: Playable,
            val event: LifecycleState.OnProgress
        ) : PlaybackEvent()

        /**
         * currentProgress is carried as data but is not put on the request; only a bare pixel
         * named by EVENT_NAME is added.
         */
        data class PlaybackEnded(
            override val playable: Playable,
            val currentProgress: Long
        ) : PlaybackEvent() {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
            }

            private companion object {
                const val EVENT_NAME = "engagement:watch_video"
            }
        }

        /**
         * Has no playable, so it reports a running count of watched videos rather than a single
         * video.
         */
        data class OnWatchedVideoCounterChanged(
            val counter: Int
        ) : PlaybackEvent() {
            override val playable: Playable? = null

            override fun initialize(vastModels: List<VastModel>) {
                // Only the exact counts 10, 20, 30 and 40 map to an event name: a counter of 20
                // gives the 20-video name, while 15 or 50 fall to null.
                val eventType = when (counter) {
                    10 -> WATCHED_10_VIDEOS_EVENT_TYPE
                    20 -> WATCHED_20_VIDEOS_EVENT_TYPE
                    30 -> WATCHED_30_VIDEOS_EVENT_TYPE
                    40 -> WATCHED_40_VIDEOS_EVENT_TYPE
                    else -> null
                }

                // The null from the else branch lands here, so any other count adds no request.
                if (!eventType.isNullOrEmpty()) {
                    addPixelRequest(eventType)
                }
            }

            private companion object {
                const val WATCHED_10_VIDEOS_EVENT_TYPE = "engagement:watch_10_videos_reached"
                const val WATCHED_20_VIDEOS_EVENT_TYPE = "engagement:watch_20_videos_reached"
                const val WATCHED_30_VIDEOS_EVENT_TYPE = "engagement:watch_30_videos_reached"
                const val WATCHED_40_VIDEOS_EVENT_TYPE = "engagement:watch_40_videos_reached"
            }
        }
    }

    /**
     * Passes the constructor argument through to playable; every subclass shown passes null.
     */
    sealed class VisitorEvent(override val playable: Playable?) : TrackingEvent() {

        /**
         * A singleton whose initialize adds both a pixel and a Naboo request to
         * "/api/embed_instances".
         */
        object EmbedInstanceCreatedImpression : VisitorEvent(playable = null) {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
                addNabooRequest(END_POINT)
            }

            private const val EVENT_NAME = "feed:create_embed_instance"
            private const val END_POINT = "/api/embed_instances"
        }

        /**
         * The session objects below each add a single pixel whose name is their EVENT_NAME and
         * nothing else.
         */
        object SessionCreated : VisitorEvent(playable = null) {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_create"
        }

        object SessionResumed : VisitorEvent(playable = null) {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_resume"
        }

        object SessionPaused : VisitorEvent(playable = null) {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "session:session_pause"
        }

        object FeedCreationImpression : VisitorEvent(playable = null) {
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME)
            }

            private const val EVENT_NAME = "feed:create_feed_impression"
        }

        /**
         * @param id Video ID
         * @param variant Feed card variant
         * @param videoPosterId Poster ID
         * @param viewPortIds a JSONArray of video ids that are present in feed player
         */
        data class VideoClicked(
            val id: String,
            val variant: String,
            val videoPosterId: String,
            val viewPortIds: JSONArray
        ) : VisitorEvent(playable = null) {
            /**
             * The pixel gets the id under "_video_id", the shared poster key and the viewport
             * array as given, with no copy or check.
             */
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME) {
                    addParam("_video_id", id)
                    addParam("variant", variant)
                    addParam(FIELD_VIDEO_POSTER_ID, videoPosterId)
                    addParam(FIELD_VIEWPORT_VIDEO_IDS, viewPortIds)
                }
            }

            private companion object {
                const val EVENT_NAME = "feed:click_video"
                const val FIELD_VIEWPORT_VIDEO_IDS = "_viewport_video_ids"
            }
        }

        /**
         * Reports a batch of thumbnails at once, one JSON entry per Video in list order.
         */
        data class ThumbnailImpression(val videos: List<Video>) : VisitorEvent(playable = null) {

            data class Video(val id: String, val variant: String, val posterId: String)

            override fun initialize(vastModels: List<VastModel>) {
                /**
                 * An empty list returns before any request is built, so the event then has no
                 * requests at all.
                 */
                if (videos.isEmpty()) return

                /**
                 * The pixel and Naboo payloads use different key spellings: Video("v1", "a", "p1")
                 * gives {"_video_id":"v1","variant":"a","_video_poster_id":"p1"} here and
                 * {"video_id":"v1","variant":"a","video_poster_id":"p1"} for Naboo.
                 */
                val pixelRequestVideoArray =
                    extractVideoPropertyJsonArray(
                        "_video_id",
                        FIELD_VIDEO_POSTER_ID
                    )

                /**
                 * The prepared array is passed to the builder's thumbnailImpressionPixelRequest
                 * helper inside the configure lambda.
                 */
                addPixelRequest(
                    requestName = EVENT_NAME,
                    requestLambda = {
                        thumbnailImpressionPixelRequest(pixelRequestVideoArray)
                    }
                )

                /**
                 * Built as a second, separate array, so the two requests never share one JSONArray
                 * instance.
                 */
                val nabooRequestVideoArray =
                    extractVideoPropertyJsonArray(
                        "video_id",
                        VIDEO_POSTER_ID
                    )

                addNabooRequest(
                    endPoint = END_POINT,
                    requestLambda = { thumbnailImpressionNabooRequest(nabooRequestVideoArray) }
                )
            }

            /**
             * Builds a new array on each call; the id and poster keys are chosen by the caller,
             * while "variant" is the same for both payloads.
             */
            private fun extractVideoPropertyJsonArray(
                idKey: String,
                posterIdKey: String
            ): JSONArray = JSONArray().also { array ->
                videos.forEach { video ->
                    val videoJson = JSONObject().apply {
                        put(idKey, video.id)
                        put("variant", video.variant)
                        put(
                            posterIdKey,
                            video.posterId
                        )
                    }
                    array.put(videoJson)
                }
            }

            private companion object {
                const val EVENT_NAME = "feed:create_thumbnail_impression"
                const val END_POINT = "/api/thumbnail_impressions"
                const val FIELD_VIDEOS = "videos"
                const val VIDEO_POSTER_ID = "video_poster_id"
            }
        }

        /**
         * Its subclasses call super.initialize, which resolves to the empty base initialize, then
         * add a pixel whose fixed "player_layout" of "fullscreen" is set before every entry of the
         * payload map.
         */
        sealed class Livestream : VisitorEvent(playable = null) {
            data class StartActiveWatch(val livestreamPayload: Map<String, Any>) : Livestream() {
                /**
                 * The payload map entries are added after the layout entry, in the order addParams
                 * gives them.
                 */
                override fun initialize(vastModels: List<VastModel>) {
                    super.initialize(vastModels)
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(livestreamPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "livestream:start_active_watch"
                }
            }

            data class SendChat(val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModels: List<VastModel>) {
                    super.initialize(vastModels)
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(livestreamPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "livestream:send_chat"
                }
            }

            data class SendHeart(val livestreamPayload: Map<String, Any>) : Livestream() {
                override fun initialize(vastModels: List<VastModel>) {
                    super.initialize(vastModels)
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(livestreamPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "livestream:click_heart"
                }
            }

            data class ClickedHighlightedProduct(
                val livestreamPayload: Map<String, Any>
            ) : Livestream() {
                override fun initialize(vastModels: List<VastModel>) {
                    super.initialize(vastModels)
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(livestreamPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_highlighted_product"
                }
            }
        }

        /**
         * @property id Video ID
         * @property actionUrl The action URL
         * @property actionType The action URL type
         * @property trackUrl URL where the tracking event must be sent to
         */
        data class CtaClicked(
            val id: String,
            val actionUrl: String,
            val actionType: String,
            val trackUrl: String
        ) : VisitorEvent(playable = null) {
            /**
             * Adds a pixel, a Naboo request sent to trackUrl, and one URL request per VAST
             * tracking URL.
             */
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME) {
                    addParam(FIELD_ACTION_TYPE, actionType)
                    addParam(FIELD_ACTION_URL, actionUrl)
                    addParam("_video_id", id)
                    // The clock is read separately for the pixel and the Naboo request, so the two
                    // play_uid values can differ by a millisecond or more.
                    addParam("play_uid", System.currentTimeMillis().toString())
                }

                // trackUrl is used as the endpoint as given; the Naboo payload uses "video_id"
                // without the underscore used by the pixel.
                addNabooRequest(endPoint = trackUrl) {
                    addParam(FIELD_ACTION_TYPE, actionType)
                    addParam(FIELD_ACTION_URL, actionUrl)
                    addParam("video_id", id)
                    addParam("play_uid", System.currentTimeMillis().toString())
                }
                // A null extraUrls list is replaced with an empty ArrayList on the model itself,
                // so flatten gets a list and the model keeps the new list after this call.
                val extraUrlRequests = vastModels
                    .map {
                        val trackingUrls = it.trackingUrls
                        // The list is created on first access
                        if (trackingUrls.extraUrls == null) {
                            trackingUrls.extraUrls = ArrayList()
                        }
                        trackingUrls.extraUrls
                    }
                    .flatten()
                    .map { url -> UrlTrackingRequest(url) }
                // One request per model, taken from its primary URL.
                val primaryUrlRequests = vastModels
                    .map { it.trackingUrls.primaryUrl }
                    .map { url -> UrlTrackingRequest(url) }
                // Primary requests come first, then extras: two models with primaries p1 and p2,
                // where only the first has extras e1 and e2, give p1, p2, e1, e2.
                addRequests(primaryUrlRequests + extraUrlRequests)
            }

            private companion object {
                const val EVENT_NAME = "engagement:click_cta"
                const val FIELD_ACTION_TYPE = "action_type"
                const val FIELD_ACTION_URL = "action_url"
            }
        }

        /**
         * @property variant poster variant.
         * @property id video id.
         */
        data class CtaVisited(val variant: String, val id: String) : VisitorEvent(playable = null) {
            /**
             * Adds a pixel and a Naboo request to "/api/cta_impressions" with the same id and
             * variant, keyed "_video_id" and "video_id" respectively.
             */
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME) {
                    addParam("_video_id", id)
                    addParam("variant", variant)
                    // As in CtaClicked, each request reads the clock on its own for play_uid.
                    addParam("play_uid", System.currentTimeMillis().toString())
                }

                addNabooRequest(END_POINT) {
                    addParam("video_id", id)
                    addParam("variant", variant)
                    addParam("play_uid", System.currentTimeMillis().toString())
                }
            }

            private companion object {
                const val EVENT_NAME = "engagement:create_cta_impression"
                const val END_POINT = "/api/cta_impressions"
            }
        }

        /**
         * @property variant player variant.
         * @property videoId video id.
         */
        data class ShareButtonClicked(val variant: String, val videoId: String) :
            VisitorEvent(playable = null) {
            /**
             * The video id is sent twice: once as a normal parameter and once through
             * addExtraParam, under the same key.
             */
            override fun initialize(vastModels: List<VastModel>) {
                addPixelRequest(EVENT_NAME) {
                    addParam("variant", variant)
                    addParam("_video_id", videoId)
                    addExtraParam("_video_id", videoId)
                }
            }

            private companion object {
                const val EVENT_NAME = "engagement:click_share_video"
            }
        }

        /**
         * function and lineNumber default to "" and 0 when the caller leaves them out.
         */
        data class DiagnosticLog(
            val module: String,
            val file: String,
            val function: String = "",
            val lineNumber: Int = 0,
            val message: String,
            val severity: Severity
        ) : VisitorEvent(playable = null) {

            /**
             * Each severity sends its lowercase value string, not the enum name.
             */
            enum class Severity(val value: String) {
                CRITICAL(value = "critical"),
                WARNING(value = "warning"),
                INFO(value = "info")
            }

            override fun initialize(vastModels: List<VastModel>) {
                // The only event shown that overrides the default "trk" group, using "dx" instead.
                addPixelRequest(
                    requestName = EVENT_NAME,
                    requestGroup = DX
                ) {
                    addParam(MODULE, module)
                    addParam(FILE_NAME, file)
                    addParam(METHOD_NAME, function)
                    // The line number is passed as an Int, not turned into a string first.
                    addParam(LINE_NUMBER, lineNumber)
                    addParam(SEVERITY, severity.value)
                    addParam(MESSAGE, message)
                }
            }

            private companion object {
                const val DX = "dx"
                const val EVENT_NAME = "diagnostics:android_embed_sdk"

                const val MODULE = "module"
                const val FILE_NAME = "file_name"
                const val METHOD_NAME = "method_name"
                const val LINE_NUMBER = "line_number"
                const val SEVERITY = "severity"
                const val MESSAGE = "message"
            }
        }

        /**
         * Its subclasses share the drawer state and unit URL keys from the companion below and
         * each add one pixel with "player_layout" set to "fullscreen".
         */
        sealed class Shopping : VisitorEvent(playable = null) {
            data class AddToCart(
                val feedItemPayload: Map<String, Any>,
                val productPayload: ProductPayload,
                val drawerState: EventTrackingDrawerState,
                val unitUrl: String
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    // Parameters are added in this order: unit URL, layout, drawer state key,
                    // product map, then the feed item payload.
                    addPixelRequest(EVENT_NAME) {
                        addParam(UNIT_URL_KEY, unitUrl)
                        addParam("player_layout", "fullscreen")
                        addParam(DRAWER_STATE_KEY, drawerState.key)
                        addParams(productPayload.toMap())
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_add_to_cart"
                }
            }

            data class MoreDescription(
                val productPayload: ProductPayload
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(productPayload.toMap())
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_more_description"
                }
            }

            data class DismissProductSummary(
                val feedItemPayload: Map<String, Any>,
                val productPayload: ProductPayload,
                val drawerState: EventTrackingDrawerState,
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParam(DRAWER_STATE_KEY, drawerState.key)
                        addParams(productPayload.toMap())
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:dismiss_product_summary"
                }
            }

            data class ClickPdpLink(
                val feedItemPayload: Map<String, Any>,
                val productPayload: ProductPayload,
                val drawerState: EventTrackingDrawerState,
                val url: String?
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        // A null url is sent as an empty string, so the unit URL key is always
                        // present.
                        addParam(UNIT_URL_KEY, url ?: "")
                        addParam(DRAWER_STATE_KEY, drawerState.key)
                        addParams(productPayload.toMap())
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_pdp_link"
                }
            }

            data class ClickProductCart(
                val feedItemPayload: Map<String, Any>,
                val productPayload: ProductPayload
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(productPayload.toMap())
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_product_card"
                }
            }

            /**
             * A plain class rather than a data class, so two instances with equal payloads are not
             * equal and have no generated toString; the same holds for ClickShoppingCart.
             */
            class ClickShoppingBag(
                val feedItemPayload: Map<String, Any>
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_shopping_bag"
                }
            }

            class ClickShoppingCart(
                val feedItemPayload: Map<String, Any>
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:click_shopping_cart"
                }
            }

            data class ProductCardImpression(
                val feedItemPayload: Map<String, Any>,
                val productPayload: ProductPayload
            ) : Shopping() {
                override fun initialize(vastModels: List<VastModel>) {
                    addPixelRequest(EVENT_NAME) {
                        addParam("player_layout", "fullscreen")
                        addParams(productPayload.toMap())
                        addParams(feedItemPayload)
                    }
                }

                internal companion object {
                    const val EVENT_NAME = "commerce:create_product_card_impression"
                }
            }

            /**
             * Describes one product for the shopping pixels; it reaches a request only through
             * toMap.
             */
            data class ProductPayload(
                val productId: String,
                val productName: String,
                val unitId: String,
                val unitAmount: Double,
                val currencyCode: String,
                val quantity: String,
                val variantOptions: Map<String, String>,
            ) {

                /**
                 * The keys for product and unit id are written with a leading underscore, while
                 * the others are not; unitAmount stays a Double and variantOptions goes in as a
                 * nested map.
                 */
                fun toMap(): Map<String, Any> = mapOf(
                    PRODUCT_ID to productId,
                    PRODUCT_NAME to productName,
                    UNIT_ID to unitId,
                    UNIT_AMOUNT to unitAmount,
                    CURRENCY_CODE to currencyCode,
                    QUANTITY to quantity,
                    VARIANT_OPTIONS to variantOptions
                )

                private companion object {
                    const val PRODUCT_ID = "_product_id"
                    const val PRODUCT_NAME = "product_name"
                    const val UNIT_ID = "_unit_id"
                    const val UNIT_AMOUNT = "unit_amount"
                    const val CURRENCY_CODE = "currency_code"
                    const val QUANTITY = "quantity"
                    const val VARIANT_OPTIONS = "variant_options"
                }
            }

            /**
             * key is the string sent under "drawer_state": FULL sends "full" and PARTIAL sends
             * "partial".
             */
            enum class EventTrackingDrawerState(val key: String) {
                FULL("full"),
                PARTIAL("partial"),
            }

            private companion object {
                const val DRAWER_STATE_KEY = "drawer_state"
                const val UNIT_URL_KEY = "unit_url"
            }
        }

        internal companion object {
            /**
             * Shared by VideoClicked and by the pixel payload of ThumbnailImpression; the Naboo
             * payload uses the unprefixed VIDEO_POSTER_ID instead.
             */
            const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
        }
    }
}
