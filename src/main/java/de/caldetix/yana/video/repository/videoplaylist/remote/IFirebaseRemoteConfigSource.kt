/*
 * Contract for a source that streams the MyNews playlist editions, keyed by edition name.
 */
package de.caldetix.yana.video.repository.videoplaylist.remote

import de.caldetix.yana.remoteconfig.models.MyNewsPlaylistEditions
import io.reactivex.Observable

interface IFirebaseRemoteConfigSource {
    fun fetchMyNewsPlaylistEditions(): Observable<MyNewsPlaylistEditions>
}
