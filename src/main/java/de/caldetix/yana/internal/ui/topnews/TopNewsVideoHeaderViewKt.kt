/*
 * Constants for the Top News video header's player skin and ad break placement.
 */
@file:JvmName("TopNewsVideoHeaderViewKt")

package de.caldetix.yana.internal.ui.topnews

internal const val UPDAY_SKIN_URL =  "https://www.videoskin.example/jwplayer/playerskin.css"
internal const val UPDAY_SKIN_NAME = "playerskin"
/**
 * Offset for the single ad break, so the ad plays before the video.
 */
internal const val AD_OFFSET = "pre"
