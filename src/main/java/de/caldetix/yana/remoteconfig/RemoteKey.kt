/*
 * Lists every remote-config entry the app can look up, each pairing the remote id string with the
 * Java class its value is read as. The id, not the constant name, is what matches the remote side,
 * and several ids differ from their constant names, so search by id when tracing a value. Kotlin's
 * Long::class.java and Boolean::class.java give the primitive long and boolean classes, not the
 * boxed ones. So code that checks `type` against those classes must use the same primitive forms,
 * or a match will fail. Renaming a constant leaves the remote key unchanged, but editing an id
 * points the entry at a different remote value.
 */
package de.caldetix.yana.remoteconfig

/**
 * Key to access remote-config values.
 *
 */
@Suppress("EnumContainsMethod", "EnumEntryName")
enum class RemoteKey(val id: String, val type: Class<*>) {
    /**
     * Entry order sets each constant's ordinal, so reordering changes ordinal-based lookups but
     * not the remote ids.
     */
    REFRESH_THRESHOLD("refresh_threshold", Long::class.java),
    ADVERTISEMENT_ENABLED("advertisement_enabled", Boolean::class.java),
    /**
     * The remote id is "language_white_list", which does not follow the constant name.
     */
    EDITION_WHITE_LIST("language_white_list", String::class.java),
    INSTREAM_SPECIAL_CARD_POSITIONS("instream_special_card_positions", String::class.java),
    ALTERNATIVE_INSTREAM_SPECIAL_CARD_POSITIONS("alternative_instream_special_card_positions", String::class.java),
    MY_NEWS_FETCH_LIMIT_PERIOD_IN_SEC("my_news_fetch_limit_period_in_sec", Long::class.java),
    TOP_NEWS_FETCH_LIMIT_PERIOD_IN_SEC("top_news_fetch_limit_period_in_sec", Long::class.java),
    GOOGLE_LOGIN_ENABLED("google_login_enabled", Boolean::class.java),
    ADVERTISEMENT_SERVER("advertisement_server", String::class.java),
    DFP_AD_UNIT_ID_MYNEWS("dfp_ad_unit_id_mynews", String::class.java),
    DFP_AD_UNIT_ID_TOPNEWS("dfp_ad_unit_id_topnews", String::class.java),
    DFP_AD_UNIT_ID_MAIN("dfp_ad_unit_id_main", String::class.java),
    DFP_AD_UNIT_ID_STREAM("dfp_ad_unit_id_stream", String::class.java),
    DFP_AD_UNIT_ID_TOPNEWS_PUSH("dfp_ad_unit_id_topnews_push", String::class.java),
    /**
     * Unlike the other ad unit ids, this id has no "_id_" part ("dfp_ad_unit_pushpage"), so it
     * cannot be derived from the naming pattern of its neighbours.
     */
    DFP_AD_UNIT_ID_PUSH_PAGE("dfp_ad_unit_pushpage", String::class.java),
    DFP_AD_UNIT_ID_TOPNEWS_BOTTOM("dfp_ad_unit_id_topnews_bottom", String::class.java),
    DFP_AD_UNIT_ID_MYNEWS_BOTTOM("dfp_ad_unit_id_mynews_bottom", String::class.java),
    DFP_AD_SIZES("dfp_ad_sizes", String::class.java),
    DFP_MAIN_AD_SIZES("dfp_main_ad_sizes", String::class.java),
    /**
     * The remote id is "daily_top_news_pushes", a count read as Long rather than a flag.
     */
    NUMBER_OF_TOP_NEWS_PUSHES_PER_DAY("daily_top_news_pushes", Long::class.java),
    KEEP_NOTIFICATIONS_ENABLED("keep_notifications", Boolean::class.java),
    MY_NEWS_DEEPDIVE_SORT_KEYS("my_news_deepdive_options_sort_keys", String::class.java),
    EXPERIMENTS("experiments", String::class.java),
    /**
     * The remote id is "ads_prefetch_offset", which differs from the constant name.
     */
    ADS_PRETECH_OFFSET("ads_prefetch_offset", Long::class.java),
    /**
     * Per its id, this timeout is given in seconds.
     */
    SNOWPLOW_FOREGROUND_SESSION_TIMEOUT("snowplow_foreground_session_timeout_seconds", Long::class.java),
    BRAZE_TOP_LEVEL_ENABLED("braze_top_level_enabled", Boolean::class.java),
    BRAZE_IN_APP_MESSAGES_ENABLED("braze_in_app_messages_enabled", Boolean::class.java),
    BRAZE_TARGETED_PUSH_ENABLED("braze_targeted_push_enabled", Boolean::class.java),
    /**
     * Per its id, this timeout is also in seconds, unlike the millisecond timeout further down.
     */
    BRAZE_SESSION_TIMEOUT("braze_session_timeout_in_seconds", Long::class.java),
    BACKEND_EXPERIMENT_NAME("backend_experiment_name", String::class.java),
    BACKEND_EXPERIMENT_CONFIG("backend_experiment_config", String::class.java),
    TOP_NEWS_SWIPER_THRESHOLD("threshold_to_be_tn_swiper", Long::class.java),
    MY_NEWS_SWIPER_THRESHOLD("threshold_to_be_mn_swiper", Long::class.java),
    AD_INTERSTITIAL_MODE("ad_interstitial_mode", String::class.java),
    PUSH_AD_INTERSTITIAL_AD_UNIT("push_ad_interstitial_ad_unit", String::class.java),
    APP_OPEN_AD_UNIT("app_open_ad_unit", String::class.java),
    APP_OPEN_AD_PERIOD("app_open_ad_period", Long::class.java),
    APP_OPEN_AD_PREFETCH("app_open_ad_prefetch", Boolean::class.java),
    CONTENT_TARGETED_ADS_ENABLED("content_targeted_ads_enabled", Boolean::class.java),
    CONTENT_AD_CATEGORIES("content_ad_categories", String::class.java),
    TIME_OFFSET_SINCE_LAST_INTERSTITIAL_AD_SHOWN("time_offset_since_last_interstitial_ad_shown", Long::class.java),
    DFP_CUSTOM_KEY_VALUES("dfp_custom_key_values", String::class.java),
    ADVERTISEMENT_REQUEST_TIMEOUT("advertisement_request_timeout", Long::class.java),
    IVW_WHITELIST("ivw_whitelist", String::class.java),
    IVW_ENABLED("ivw_enabled", Boolean::class.java),
    BIXBY_REFRESH_AFTER_NOTIFICATION("bixby_refresh_after_notification", Long::class.java),
    AMAZON_ENABLED("amazon_enabled", Boolean::class.java),
    AMAZON_APP_ID("amazon_app_id", String::class.java),
    AMAZON_DISPLAY_SLOTS("amazon_display_slots", String::class.java),
    AMAZON_INTERSTITIAL_SLOT("amazon_interstitial_slot", String::class.java),
    /**
     * Per its id, this Long is in milliseconds.
     */
    AMAZON_TIMOUT("amazon_timeout_millis", Long::class.java),
    DISCOVER_CONFIG("home_discover_config", String::class.java),
    /**
     * Typed String although its sibling timeout is Long, so a caller must parse it itself before
     * using it as a number.
     */
    AMAZON_ADUNIT_TIMOUT("amazon_adunit_timeout", String::class.java),
    VIDEO_AD_SCHEDULE("video_ad_schedule", String::class.java),
    SEND_PUSH_EVENTS_TO_SNOWPLOW_ENABLED(
        "send_push_events_to_snowplow_enabled",
        Boolean::class.java
    ),
    BETA_VERSIONS("beta_versions", String::class.java),
    ABTEST_NEW_USER_HOURS("ab_test_new_user_hours", Long::class.java),
    ADUNIT_CHILD_STREAM_NAMES("adunit_child_stream_names", String::class.java),
    PUBMATIC("pubmatic", String::class.java),
    LOCAL_NEWS_EDITIONS("local_news_editions", String::class.java),
    LSR_AD_UNIT("lsr_ad_unit", String::class.java),
    LSR_ENABLED("lsr_enabled", Boolean::class.java),
    VIDEO_AUTOPLAY_ENABLED("video_autoplay_enabled", Boolean::class.java),
    INTEGRATED_PUSH_PAGE_ENABLED("integrated_push_page_enabled", Boolean::class.java),
    UPDATE("update", String::class.java),
    OUTBRAIN("outbrain", String::class.java),
    ADS_MUTED("ads_muted", Boolean::class.java),
    TOP_NEWS_COMPACT_VIEW_EDITIONS("tn_compact_view_editions", String::class.java),
    NOTIFICATION_NEW_DESIGN("notification_new_design", Boolean::class.java),
    SHOW_NEW_USER_CONSENT_DIALOG("show_new_user_consent_dialog", Boolean::class.java),
    /**
     * Typed Long, so it is read as a number, not as an on/off flag like most other ad switches.
     */
    LANDING_PAGE_ADS("landing_page_ads", Long::class.java),
    COMSCORE_ENABLED("comscore_enabled", Boolean::class.java),
    GAMIFICATION_COUNTS_ENABLED("gamification_counts_enabled", Boolean::class.java),
    AD_CTA_COLOR_CODE("ad_cta_color_code", String::class.java),
    SCROLLABLE_TOP_NEWS_ENABLED("scrollable_top_news_enabled", Boolean::class.java),
    SHORTCUT_CREATION_ENABLED("shortcut_creation_enabled", Boolean::class.java),
}
