/*
 * A sealed base, so its subclasses form a closed set; VideoPlaylistInteractionIntention is one of
 * them.
 */
package de.caldetix.yana.video.mvi

sealed class VideoPlaylistIntention
