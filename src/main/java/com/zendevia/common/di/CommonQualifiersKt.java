/*
 * Holds string keys as public constants, so that code binding a value and code looking it up share
 * one key text. Keys match by their string value alone, so two keys collide only when their texts
 * are equal, and the texts here are all distinct.
 */
package com.zendevia.common.di;

public final class CommonQualifiersKt {
    public static final String CHANNEL_ID_QUALIFIER = "CHANNEL_ID_QUALIFIER";
    public static final String PLAYLIST_ID_QUALIFIER = "PLAYLIST_ID_QUALIFIER";
    public static final String CLIENT_ID_QUALIFIER = "CLIENT_ID_QUALIFIER";
    /**
     * The value drops the _QUALIFIER suffix that the constant name carries, so match on the value,
     * not the name.
     */
    public static final String IS_STORY_BLOCK_QUALIFIER = "IS_STORY_BLOCK";
    public static final String IS_STORY_BLOCK_FULL_SCREEN_QUALIFIER = "IS_STORY_BLOCK_FULL_SCREEN";
    /**
     * The value adds _THRESHOLD, which the constant name lacks.
     */
    public static final String IMPRESSION_VISIBILITY_PERCENTAGE_QUALIFIER = "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER";
    public static final String IMPRESSION_DURATION_MILLIS_QUALIFIER = "IMPRESSION_DURATION_MILLIS_QUALIFIER";
    public static final String PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER = "PLAY_PAUSE_BUTTON_VISIBILITY_QUALIFIER";
    public static final String MUTE_BUTTON_VISIBILITY_QUALIFIER = "MUTE_BUTTON_VISIBILITY_QUALIFIER";
    public static final String SHARE_BASE_URL_QUALIFIER = "SHARE_BASE_URL_QUALIFIER";
    public static final String SHARE_BUTTON_VISIBILITY_QUALIFIER = "SHARE_BUTTON_VISIBILITY_QUALIFIER";
    public static final String ENABLE_PIP_MODE_QUALIFIER = "ENABLE_PIP_MODE_QUALIFIER";
    public static final String SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER = "SDK_HANDLE_CTA_BUTTON_CLICK_QUALIFIER";
}
