package de.caldetix.yana.video.ui

import com.google.android.exoplayer2.ExoPlayer

/**
 * Check if the players volume (Mute) is at 0.0f
 */
fun ExoPlayer.isMuted() = volume == 0.0f
