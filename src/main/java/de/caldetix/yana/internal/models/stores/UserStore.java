package de.caldetix.yana.internal.models.stores;

import de.caldetix.yana.internal.beans.User;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.contentproviders.IItemProvider;
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;

import io.reactivex.Observable;

import java.net.URI;

import javax.inject.Inject;

/**
 * Holds at most one User, because every item maps to DEFAULT_ID and every key to the same URI.
 */
final class UserStore extends StoreBase<User> implements ISingleItemStore<User> {

    // region Properties

    /** the default id is zero (0) */
    private final static Id DEFAULT_ID = Id.from("0");

    // endregion

    // region Constructors

    @Inject
    UserStore(final IItemProvider<User> itemProvider,  // used to resolve requests and insert/update/delete Items
              final ISchedulers schedulerProvider) { // used to switch to the correct thread
        // Construction blocks the injecting thread on a query, plus a write when no user is stored
        // yet. The super call must come first so the store can serve those calls.
        super(itemProvider, schedulerProvider);
        // store an empty user if none is stored yet
        queryBlocking(DEFAULT_ID).ifNone(() -> putBlocking(User.NONE));
    }

    // endregion

    // region ISingleItemStore

    @Override
    public Observable<User> getOnceAndStream() {
        // Maps an absent user to User.NONE, so subscribers never receive an empty Option.
        return getOnceAndStream(DEFAULT_ID)
                .map(user -> user.orDefault(() -> User.NONE));
    }

    // endregion

    // region Overrides of StoreBase<User>

    @Override
    protected URI getUriForKey(final Id id) {
        return URI.create("content://de.caldetix.yana/user");
    }

    @Override
    protected Id getIdFor(final User item) {
        return DEFAULT_ID;
    }

    // endregion
}
