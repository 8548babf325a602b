/*
 * Builds analytics visitor events and posts them to a tracking URL whose last path segment is the
 * event type. A shared field map of session-wide values is merged with per-event values, and both
 * client time fields are set to a single timestamp. reportVisitorEvent fills the shared map lazily
 * through FwSDK on first use, then sends in one call. For launch events the work is split:
 * prepareAppLaunchEvent merges and stamps, and reportAppLaunchEvent only sends the map it is
 * given. When FwSDK.checksum is set, an MD5 of the joined key=value pairs goes out through
 * visitorEventCRC; otherwise the plain visitorEvent call is used.
 */
package com.velsalin.fireworklibrary

import com.velsalin.fireworklibrary.utils.Util
import org.json.JSONObject

/**
 * A single shared instance, so fieldMap is shared state seen by every caller of these methods.
 */
internal object VisitorEvents {

    /**
     * Shared fields copied into every outgoing event; reportVisitorEvent fills it through
     * FwSDK.populateFieldMap only while it is empty, and prepareAppLaunchEvent reads it as it
     * stands, so it may be empty there; values may be null, and a null advertising id triggers
     * another populateAid call.
     */
    val fieldMap = HashMap<String, String?>()

    /**
     * Keys for session- and device-wide values that normally come from fieldMap rather than from
     * each event.
     */
    const val FIELD_VISITOR_ID = "visitor_id"
    const val FIELD_USER_ID = "user_id"
    const val FIELD_DEVICE_ID = "device_id"
    const val FIELD_PLATFORM = "platform"
    const val FIELD_APP_CONTEXT_TYPE = "app_context_type"
    const val FIELD_ADVERTISING_ID = "advertising_id"
    const val FIELD_SESSION_ID = "session_id"
    const val FIELD_CLIENT_EVENT_TIME = "client_event_time"
    const val FIELD_CLIENT_UPLOAD_TIME = "client_upload_time"

    // Unit related fields
    const val FIELD_VIDEOS = "videos"
    const val FIELD_PLAYLISTS = "playlists"
    const val FIELD_PRODUCT = "product"
    /**
     * Keys with a leading underscore are written into the event_properties JSON by
     * reportVisitorEvent (channel, playlist and playlist group ids), not into the top-level field
     * map.
     */
    const val FIELD_VIDEO_ID = "_video_id"
    const val FIELD_VIDEO_POSTER_ID = "_video_poster_id"
    const val FIELD_CHANNEL_ID = "_channel_id"
    const val FIELD_PLAYLIST_ID = "_playlist_id"
    const val FIELD_PLAYLIST_GROUP_ID = "_playlist_group_id"
    const val FIELD_PRODUCT_ID = "_product_id"
    const val FIELD_UNIT_ID = "_unit_id"
    const val FIELD_UNIT_URL = "unit_url"
    const val FIELD_EMBED_INSTANCE_ID = "embed_instance_id"
    const val FIELD_LIVESTREAM_ID = "_live_stream_id"
    const val FIELD_BANNER_AD_ID = "banner_ad_id"

    const val FIELD_VIEWPORT_VIDEO_IDS = "_viewport_video_ids"
    const val FIELD_VIEWPORT_PLAYLIST_IDS = "_viewport_playlist_ids"

    /**
     * event_type is both a top-level field and the URL path segment; event_properties carries a
     * whole JSON object serialized as one string.
     */
    const val FIELD_EVENT_TYPE = "event_type"
    const val FIELD_EVENT_PROPERTIES = "event_properties"
    /**
     * The value under this key in event properties ("channel", "playlist" or "playlist_group")
     * decides which embed ids reportVisitorEvent adds.
     */
    const val FIELD_CONTEXT = "context"
    const val FIELD_AUTOPLAY = "autoplay"
    const val FIELD_LOOP = "loop"
    const val FIELD_PRESENTATION = "presentation"
    const val FIELD_USER_TYPE = "user_type"
    const val FIELD_BEFORE_VIDEO = "before_video"
    const val FIELD_IS_ACTIVE = "is_active"
    const val FIELD_LOGIN_TYPE = "login_type"
    const val FIELD_DEGREE = "degree"
    const val FIELD_DRAWER_STATE = "drawer_state"
    const val FIELD_LIVESTREAM_STATUS = "live_stream_status"
    const val FIELD_COUNT = "count"

    const val FIELD_OS_VERSION = "os_version"
    const val FIELD_OS_NAME = "os_name"
    const val FIELD_UNIT_AMOUNT = "unit_amount"
    const val FIELD_QUANTITY = "quantity"
    const val FIELD_CURRENCY_CODE = "currency_code"
    const val FIELD_HASH = "hash"
    const val FIELD_VARIANT_OPTIONS = "variant_options"
    const val FIELD_DISMISS_ACTION = "dismiss_action"

    const val FIELD_ACTION_TYPE = "action_type"
    const val FIELD_ACTION_URL = "action_url"
    const val FIELD_VARIANT = "variant"
    const val FIELD_PRODUCT_VERSION = "product_version"

    const val FIELD_PLAY_UID = "play_uid"
    const val FIELD_OAUTH_APP_UID = "oauth_app_uid"


    // App specific events
    const val VIDEO_PLAYER_PAUSE = "video_player:pause"
    /**
     * Event types use a category:action form and are substituted verbatim into the URL, e.g.
     * VIDEO_PLAYER_MUTE gives a path ending in trk/video_player:mute.
     */
    const val VIDEO_PLAYER_RESUME = "video_player:resume"
    const val VIDEO_PLAYER_NEXT_VIDEO = "video_player:next_video"
    const val VIDEO_PLAYER_PREV_VIDEO = "video_player:previous_video"
    const val VIDEO_PLAYER_DISMISS = "video_player:dismiss"
    const val VIDEO_PLAYER_MUTE = "video_player:mute"
    const val VIDEO_PLAYER_UNMUTE = "video_player:unmute"
    const val VIDEO_PLAYER_ERROR = "video_player:playback_error"

    const val LIVESTREAM_START_WATCH = "livestream:start_watch"
    const val LIVESTREAM_END_WATCH = "livestream:end_watch"
    const val LIVESTREAM_START_ACTIVE_WATCH = "livestream:start_active_watch"
    const val LIVESTREAM_SEND_CHAT = "livestream:send_chat"
    const val LIVESTREAM_CLICK_HEART = "livestream:click_heart"
    const val LIVESTREAM_CLICK_PRODUCT = "livestream:click_product"
    const val LIVESTREAM_CLICK_PDP_LINK = "livestream:click_pdp_link"
    const val LIVESTREAM_DISMISS_PRODUCT_SUMMARY = "livestream:dismiss_product_summary"
    const val LIVESTREAM_CLICK_ADD_TO_CART = "livestream:click_add_to_cart"
    const val LIVESTREAM_CLICK_MORE_DESCRIPTION = "livestream:click_more_description"
    const val LIVESTREAM_CLICK_SHOPPING_CART = "livestream:click_shopping_cart"
    const val LIVESTREAM_CLICK_SHOPPING_BAG = "livestream:click_shopping_bag"
    const val LIVESTREAM_CLICK_HIGHLIGHTED_PRODUCT = "livestream:click_highlighted_product"
    const val LIVESTREAM_CREATE_PRODUCT_CARD_IMPRESSION =
        "livestream:create_product_card_impression"
    const val LIVESTREAM_CREATE_SHOPPING_BAG_IMPRESSION =
        "livestream:create_shopping_bag_impression"

    /**
     * Session lifecycle event types.
     */
    const val SESSION_CREATE = "session:session_create"
    const val SESSION_PAUSE = "session:session_pause"
    const val SESSION_RESUME = "session:session_resume"
    const val SESSION_LOGIN = "session:login"

    /**
     * Fixed values for fields such as user type, presentation and dismiss action.
     */
    const val VAL_GUEST = "guest"
    const val VAL_USER = "user"
    const val VAL_FULL = "full"
    const val VAL_PARTIAL = "partial"
    const val VAL_EMBED = "embed"
    const val VAL_EMBED_GRID = "embed_grid"
    const val VAL_EMBED_PLAYER = "embed_player"
    const val VAL_BACK = "back"
    const val VAL_CLICK_X = "click_x"
    const val VAL_UNKNOWN = "unknown"
    const val VAL_NOT_AVAILABLE = "Not Available"
    const val VAL_FULLSCREEN = "fullscreen"

    const val ENGAGEMENT_WATCH_VIDEO = "engagement:watch_video"
    const val ENGAGEMENT_ROTATE_REVEAL_VIDEO = "engagement:rotate_reveal_video"
    const val ENGAGEMENT_CLICK_CTA = "engagement:click_cta"
    const val ENGAGEMENT_CREATE_CTA_IMPRESSION = "engagement:create_cta_impression"
    /**
     * Milestone events, one per count of watched videos.
     */
    const val ENGAGEMENT_WATCHED_10_VIDEOS = "engagement:watch_10_videos_reached"
    const val ENGAGEMENT_WATCHED_20_VIDEOS = "engagement:watch_20_videos_reached"
    const val ENGAGEMENT_WATCHED_30_VIDEOS = "engagement:watch_30_videos_reached"
    const val ENGAGEMENT_WATCHED_40_VIDEOS = "engagement:watch_40_videos_reached"
    const val ENGAGEMENT_CLICK_SHARE_VIDEO = "engagement:click_share_video"


    const val FEED_SCROLL_VIDEOS = "feed:scroll_videos"
    const val FEED_SCROLL_END_VIDEOS = "feed:scroll_end_videos"
    const val FEED_CREATE_EMBED_INSTANCE = "feed:create_embed_instance"
    const val FEED_CREATE_FEED_IMPRESSION = "feed:create_feed_impression"
    const val FEED_CLICK_VIDEO = "feed:click_video"
    const val FEED_CREATE_THUMBNAIL_IMPRESSION = "feed:create_thumbnail_impression"
    const val FEED_ID_EXPIRED = "feed:feed_id_expired"

    const val SYSTEM_LAUNCH_APP = "system:launch_app"
    const val SYSTEM_ACTIVATE_APP = "system:activate_app"
    const val SYSTEM_DEACTIVATE_APP = "system:deactivate_app"

    const val AD_ADMOB_BANNER_DISPLAYED = "ad:admob_banner_displayed"
    const val AD_ADMOB_BANNER_CLICKED = "ad:admob_banner_clicked"
    const val AD_ADMOB_BANNER_CLOSED = "ad:admob_banner_closed"
    const val AD_ADMOB_NATIVE_DISPLAYED = "ad:admob_native_displayed"

    const val COMMERCE_CREATE_PRODUCT_CARD_IMPRESSION = "commerce:create_product_card_impression"
    const val COMMERCE_CREATE_SHOPPING_BAG_IMPRESSION = "commerce:create_shopping_bag_impression"
    const val COMMERCE_CLICK_PRODUCT_CARD = "commerce:click_product_card"
    const val COMMERCE_CLICK_ADD_TO_CART = "commerce:click_add_to_cart"
    const val COMMERCE_CLICK_PDP_LINK = "commerce:click_pdp_link"
    const val COMMERCE_CLICK_MORE_DESCRIPTION = "commerce:click_more_description"
    const val COMMERCE_CLICK_SHOPPING_CART = "commerce:click_shopping_cart"
    const val COMMERCE_CLICK_SHOPPING_BAG = "commerce:click_shopping_bag"
    const val COMMERCE_DISMISS_PRODUCT_SUMMARY = "commerce:dismiss_product_summary"

    /**
     * Merges the shared field map with the given event fields and stamps the client times.
     */
    fun prepareAppLaunchEvent(eventFieldMap: Map<String, String?>): Map<String, String?> {
        // A fresh map is built so fieldMap is never changed; eventFieldMap is applied second, so
        // its values win, e.g. shared user_type=guest with event user_type=user gives user.
        val map = HashMap<String, String?>()
        map.putAll(fieldMap)
        map.putAll(eventFieldMap)

        // Populate timestamp
        val now = Util.nowTimeISOLocal
        // Both times take the same `now`, so event and upload times are always equal in the
        // result.
        map[FIELD_CLIENT_EVENT_TIME] = now
        map[FIELD_CLIENT_UPLOAD_TIME] = now

        return map
    }

    /**
     * Reports the app launch event immediately.
     */
    fun reportAppLaunchEvent(eventFieldMap: Map<String, String?>) {

        // Copies the input so the caller's map is not the one sent.
        val map = HashMap<String, String?>()
        map.putAll(eventFieldMap)

        // The placeholder is replaced by the event type; with no event_type entry the URL ends in
        // "trk/".
        val url = Key.VISITOR_EVENTS_URL + "trk/<event_type>"
        val finalUrl = url.replace("<event_type>", map[FIELD_EVENT_TYPE] ?: "", ignoreCase = true)

        // Unlike reportVisitorEvent, this method has no try block, so any exception from building
        // or executing the request reaches the caller.
        if (FwSDK.checksum) {
            // Create signature
            val parameterList = map.entries.map { entry ->
                "${entry.key}=${entry.value}"
            }.joinToString("&")
            // The signature covers the pairs in HashMap iteration order, and null values are
            // rendered as the text "null", e.g. {event_type=x, a=null} joins to
            // "event_type=x&a=null" in whatever order the map yields.
            val md5 = Util.md5(parameterList)

            // The same map is sent together with its MD5, so the pairs that were hashed are the
            // pairs sent.
            FwSDK.visitorEventWebService.visitorEventCRC(
                finalUrl, map, md5,
                headers = FwSDK.requestHeader
            )
                .execute()
        } else {
            FwSDK.visitorEventWebService.visitorEvent(finalUrl, map, FwSDK.requestHeader).execute()
        }
    }

    /**
     * Sends one visitor event built from the shared fields, the event type, the embed instance's
     * id and the optional properties; any failure while sending is swallowed.
     */
    fun reportVisitorEvent(
        event: String, instance: EmbedInstance?,
        eventProperties: JSONObject?
    ) {
        // Per-call map, so the event type, properties and times never leak into fieldMap.
        val map = HashMap<String, String?>()

        val url = Key.VISITOR_EVENTS_URL + "trk/<event_type>"


        // Only populate field map if there are no data
        if (fieldMap.isEmpty()) {
            // On the first call (or whenever fieldMap is empty) the advertising id is populated
            // first, only if an application context exists, and then the shared fields are filled.
            FwSDK.applicationContext?.let { context ->
                FwSDK.populateAid(context)
            }

            FwSDK.populateFieldMap(fieldMap)
        }

        // Populate the advertising id again if it is still missing
        if (fieldMap.containsKey(FIELD_ADVERTISING_ID) && fieldMap[FIELD_ADVERTISING_ID] == null) {
            // Retries the advertising id only when its key is present with a null value; a missing
            // key does not trigger this.
            FwSDK.applicationContext?.let { context ->
                FwSDK.populateAid(context)
            }
        }
        // Copied after the refresh steps so this event gets the latest shared values.
        map.putAll(fieldMap)

        // Set after the shared copy, so it replaces any event_type held in fieldMap.
        map[FIELD_EVENT_TYPE] = event

        if (instance?.embedInstanceId != null) {
            val embedInstanceIdValue = instance.embedInstanceId

            // An empty embed instance id is left out instead of being sent as "".
            if (embedInstanceIdValue.length > 0) {
                map[FIELD_EMBED_INSTANCE_ID] = embedInstanceIdValue
            }
        }
        if (eventProperties != null) {
            // The caller's JSONObject is changed in place, so the ids added below stay in that
            // object after the call.
            if (eventProperties.has(FIELD_CONTEXT)) {
                // Any other context value, or a missing instance or id, leaves the properties as
                // they were.
                when (eventProperties.get(FIELD_CONTEXT)) {
                    "channel" -> {
                        if (instance?.channelId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_CHANNEL_ID, instance.channelId)
                            }
                        }
                    }

                    "playlist" -> {
                        if (instance?.channelId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_CHANNEL_ID, instance.channelId)
                            }
                        }

                        // Playlist context adds the channel id and playlist id when present.
                        if (instance?.playlistId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_PLAYLIST_ID, instance.playlistId)
                            }
                        }
                    }

                    "playlist_group" -> {
                        // Playlist-group context adds the group, playlist and channel ids, each
                        // only when non-null.
                        if (instance?.playlistGroupId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_PLAYLIST_GROUP_ID, instance.playlistGroupId)
                            }
                        }

                        if (instance?.playlistId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_PLAYLIST_ID, instance.playlistId)
                            }
                        }

                        if (instance?.channelId != null) {
                            eventProperties.also { jsonObj ->
                                jsonObj.put(FIELD_CHANNEL_ID, instance.channelId)
                            }
                        }
                    }
                }
            }

            // The properties are serialized after the ids are added; with null properties the
            // field is not sent at all.
            map[FIELD_EVENT_PROPERTIES] = eventProperties.toString()
        }

        // Populate timestamp
        val now = Util.nowTimeISOLocal
        // One timestamp for both fields, as in prepareAppLaunchEvent.
        map[FIELD_CLIENT_EVENT_TIME] = now
        map[FIELD_CLIENT_UPLOAD_TIME] = now


        // The path uses the event type just stored, so it always matches the event argument.
        val finalUrl = url.replace("<event_type>", map[FIELD_EVENT_TYPE] ?: "", ignoreCase = true)

        // Only the sending step is guarded; an exception from the earlier steps still reaches the
        // caller.
        try {
            if (FwSDK.checksum) {
                // Create signature
                val parameterList = map.entries.map { entry ->
                    "${entry.key}=${entry.value}"
                }.joinToString("&")
                // The hash is computed over the final map, including event properties and
                // timestamps, in HashMap iteration order.
                val md5 = Util.md5(parameterList)

                FwSDK.visitorEventWebService.visitorEventCRC(
                    finalUrl, map, md5,
                    headers = FwSDK.requestHeader
                )
                    .execute()
            } else {
                // Without checksum the map is sent with the request header and no signature.
                FwSDK.visitorEventWebService.visitorEvent(finalUrl, map, FwSDK.requestHeader)
                    .execute()
            }
        } catch (e: Exception) {
            // Reporting failures are ignored
        }
    }
}
