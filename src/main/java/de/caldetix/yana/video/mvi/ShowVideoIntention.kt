/*
 * A singleton intention. GetVideoPlaylistProcessor loads playlists when it sees this, if video is
 * enabled.
 */
package de.caldetix.yana.video.mvi

import de.caldetix.yana.mvi.ILocalDispatch

object ShowVideoIntention : ILocalDispatch
