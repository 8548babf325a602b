/*
 * Retrofit endpoint that fetches video playlists for an edition as an RxJava Single, with the
 * device user id sent as a header.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.VideoPlaylistsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface IYanaVideoPlaylistApi {
    @GET("upday/playlists/{edition}")
    fun getPlaylist(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("edition") edition: String
    ): Single<VideoPlaylistsResponse>
}
