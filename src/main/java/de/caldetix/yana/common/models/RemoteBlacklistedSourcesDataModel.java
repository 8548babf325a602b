package de.caldetix.yana.common.models;

import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;
import de.caldetix.yana.internal.utils.Preconditions;

import io.reactivex.Observable;

import java.util.Collection;

import javax.inject.Inject;

/**
 * The idea of this data model is to have the source of truth for the blacklisted_sources in the remote
 * server at any given time.
 */
public class RemoteBlacklistedSourcesDataModel implements IRemoteBlacklistedSourcesDataModel {

    private final IStore<Source> mStore;

    @Inject
    public RemoteBlacklistedSourcesDataModel(final IStore<Source> store){
        mStore = Preconditions.get(store);
    }

    @Override
    public Observable<Collection<Source>> getBlacklistedSourcesOnceAndStream() {
        // Reading and clearing both use this same "*" id, so they act on one key.
        final Id id = Id.from("*");
        // startWith places the current contents ahead of the change stream, so subscribers get a
        // value before any update arrives.
        return mStore.getAllStream(id)
                .startWith(mStore.getAllOnce(id));
    }

    @Override
    public void save(final Collection<Source> sources){
        // Null is rejected. Existing entries are not cleared here; callers that need replacement
        // clear first.
        mStore.put(Preconditions.get(sources));
    }

    @Override
    public void clear(){
        mStore.remove(Id.from("*"));
    }
}
