/*
 * Holds the muted flag in a BehaviorSubject, so each new subscriber first gets the latest value
 * and then every later change.
 */
package de.caldetix.yana.video.repository

import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class VideoMuteUnMuteStreamProvider @Inject constructor(
        remoteConfigService: IRemoteConfigService) : IVideoMuteUnMuteStreamProvider  {

    /**
     * Starts muted exactly when remote config reports autoplay enabled; that flag is read once per
     * instance, at construction.
     */
    private val isVideoMutedOnceAndStream: BehaviorSubject<Boolean> = BehaviorSubject
                    .createDefault(remoteConfigService.isVideoAutoPlayEnabled().asConstant())

    override fun isVideoMutedOnceAndStream(): Observable<Boolean> = isVideoMutedOnceAndStream

    override fun setIsVideoMuted(isMuted: Boolean) {
        isVideoMutedOnceAndStream.onNext(isMuted)
    }
}
