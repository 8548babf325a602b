/*
 * Contract for reading whether video is muted as a stream, and for changing it.
 */
package de.caldetix.yana.video.repository

import io.reactivex.Observable

interface IVideoMuteUnMuteStreamProvider {

    fun isVideoMutedOnceAndStream(): Observable<Boolean>

    fun setIsVideoMuted(isMuted: Boolean)

}
