/*
 * Provides the MyNews playlist editions held in the remote config service as an Observable. The
 * public fetch only delegates to a private helper that converts the config value and drops absent
 * ones.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote

import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.models.MyNewsPlaylistEditions
import io.reactivex.Observable
import javax.inject.Inject

class FirebaseRemoteConfigSource @Inject constructor(
        private val remoteConfigService: IRemoteConfigService
) : IFirebaseRemoteConfigSource {

    /**
     * Callers needing a single value must select it themselves, as MyNewsPlaylistRepository does
     * with firstOrError.
     */
    override fun fetchMyNewsPlaylistEditions(): Observable<MyNewsPlaylistEditions> {
        return myNewsPlaylistEditionsFromJson()
    }

    /**
     * Each config value is unwrapped from its optional; an absent value is skipped.
     */
    private fun myNewsPlaylistEditionsFromJson(): Observable<MyNewsPlaylistEditions> {
        return remoteConfigService.myNewsVideoPlaylistEditions
                .asObservable()
                .choose()
    }

}
