/*
 * Exposes the stored social user as a stream of optional values, and saves or clears it through
 * the injected store. Reads and the clear call all pass the same "*" id, and each collection the
 * store emits is reduced to its first element, or to none when it is empty.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.internal.beans.SocialUser
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.interfaces.IStore
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable

import javax.inject.Inject

class SocialUserDataModel @Inject constructor(
    private val socialUserStore: IStore<SocialUser>
) : ISocialUserDataModel {

    /**
     * The one-off read is emitted ahead of any stream update, so subscribers see the current state
     * at once.
     */
    override fun getSocialUserOnceAndStream(): Observable<Option<SocialUser>> =
        socialUserStore
            .getAllStream(Id.from("*"))
            .startWith(socialUserStore.getAllOnce(Id.from("*")))
            .switchMap { this.getFirstElement(it) }

    private fun getFirstElement(socialUsers: Collection<SocialUser>): Observable<Option<SocialUser>> =
        Observable.just(if (socialUsers.isEmpty()) Option.none() else getFirst(socialUsers))

    private fun getFirst(socialUsers: Collection<SocialUser>): Option<SocialUser> =
        socialUsers.map { Option.ofObj(it) }.firstOrNull() ?: Option.none()

    /**
     * Saves [socialUser] to the storage.
     */
    override fun saveSynchronously(socialUser: SocialUser) {
        socialUserStore.put(socialUser)
    }

    override fun clearSynchronously() {
        socialUserStore.remove(Id.from("*"))
    }
}
