/*
 * Exposes the stored social user as an optional value that updates whenever the store changes, and
 * saves or clears it synchronously. A read takes every entry under the wildcard id, starts the
 * stream with a one-off snapshot, and reduces each emitted collection to its first user, or none
 * when it is empty.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.utils.option.Option;

import ix.Ix;

import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;

import static de.caldetix.yana.internal.utils.Preconditions.get;

/**
 * Store for the social user data.
 */
public final class SocialUserDataModel implements ISocialUserDataModel {
    private final IStore<SocialUser> mSocialUserStore;

    /**
     * Constructor.
     *
     * @param store Store.
     */
    @Inject
    public SocialUserDataModel(final IStore<SocialUser> store) {
        mSocialUserStore = get(store);
    }

    @Override
    public Observable<Option<SocialUser>> getSocialUserOnceAndStream() {
        // switchMap drops the result from an older collection once a newer one arrives; each inner
        // Observable is a single just, so every collection maps to exactly one Option.
        return mSocialUserStore
            .getAllStream(Id.from("*"))
            .startWith(mSocialUserStore.getAllOnce(Id.from("*")))
            .switchMap(this::getFirstElement);
    }

    private Observable<Option<SocialUser>> getFirstElement(final Collection<SocialUser> users) {
        return Observable.just(
            users.isEmpty()
            ? Option.none()
            : getFirst(users));
    }

    /**
     * Which user counts as first follows the collection's iteration order; the none default is
     * only reached when the sequence yields nothing.
     */
    private Option<SocialUser> getFirst(final Collection<SocialUser> users) {
        return Ix.from(users)
            .map(Option::ofObj)
            .first(Option.none());
    }

    @Override
    public void saveSynchronously(final SocialUser user) {
        mSocialUserStore.put(get(user));
    }

    @Override
    public void clearSynchronously() {
        mSocialUserStore.remove(Id.from("*"));
    }
}
