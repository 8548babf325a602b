/*
 * Treats a store of Source items as the saved blacklist. Reads emit the current contents and then
 * every later change. save writes a collection into the store, and clear removes every entry
 * through the wildcard id.
 */
package de.caldetix.yana.internal.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;

import java.util.Collection;

import javax.inject.Inject;

import rx.Observable;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public class RemoteBlacklistedSourcesDataModel implements IRemoteBlacklistedSourcesDataModel {
    private final IStore<Source> mStore;

    @Inject
    public RemoteBlacklistedSourcesDataModel(final IStore<Source> store) {
        mStore = get(store);
    }

    @Override
    public Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream() {
        // startWith puts the one-off snapshot ahead of the change stream, so a subscriber gets the
        // present contents even if the store never changes again.
        return mStore.getAllStream(Id.from("*"))
                .startWith(mStore.getAllOnce(Id.from("*")));
    }

    @Override
    public void save(final Collection<Source> blacklistedSources) {
        mStore.put(get(blacklistedSources));
    }

    @Override
    public void clear() {
        mStore.remove(Id.from("*"));
    }
}
