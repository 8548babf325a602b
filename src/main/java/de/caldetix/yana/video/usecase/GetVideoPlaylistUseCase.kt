/*
 * Fetches an edition's video playlists once two conditions hold: the initializer stream has
 * emitted true, and the user store holds a user with a usable id. Each stream is cut to its first
 * qualifying value, and that id is then passed to the repository.
 */
package de.caldetix.yana.video.usecase

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.video.firework.IFireworkInitializer
import de.caldetix.yana.video.model.VideoPlaylists
import de.caldetix.yana.video.repository.videoplaylist.IVideoPlaylistRepository

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class GetVideoPlaylistUseCase @Inject constructor(
    private val fireworkInitializer: IFireworkInitializer,
    private val videoPlaylistRepository: IVideoPlaylistRepository,
    private val userStore: ISingleItemStore<User>
) : IGetVideoPlaylistUseCase {

    /**
     * Completes empty if the initializer stream ends without ever emitting true. Otherwise it
     * stays pending until a valid user id arrives.
     */
    override operator fun invoke(edition: String): Maybe<VideoPlaylists> =
        fireworkInitializer.getInitializedOnceAndStream()
            .filter { it }
            .firstElement()
            .flatMapSingleElement {
                cachedUserId().flatMap { deviceUserId -> getVideoPlaylist(deviceUserId, edition) }
            }

    private fun getVideoPlaylist(deviceUserId: String, edition: String):
        Single<VideoPlaylists> = videoPlaylistRepository.getPlaylists(deviceUserId, edition)

    /**
     * firstOrError makes this Single fail if the store stream completes before any valid user
     * appears.
     */
    private fun cachedUserId(): Single<String> = userStore.getOnceAndStream()
        .filter { user -> filterInvalidUser(user) }
        .map { user -> user.id }
        .firstOrError()

    /**
     * True only when the id is non-empty and differs from User.NONE's id, so an empty id is
     * rejected.
     */
    private fun filterInvalidUser(user: User): Boolean = user.asObj()
        .map { user -> user.id }
        .filter { id -> id.isNotEmpty() && User.NONE.id != id }
        .isSome()
}
