/*
 * Turns the edition white list setting from the remote configuration into a set of strings,
 * trimming the raw value and parsing it with EditionWhiteList.
 */
package de.caldetix.yana.internal.providers;

import android.support.annotation.NonNull;

import de.caldetix.yana.internal.beans.EditionWhiteList;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

/**
 * Provides the edition white list from the remote configuration.
 */
public final class EditionWhiteListProvider implements IEditionWhitelistProvider {

    private final IRemoteConfigService mRemoteConfig;

    /**
     * @param remoteConfig the remote configuration
     */
    @Inject
    public EditionWhiteListProvider(@NonNull final IRemoteConfigService remoteConfig) {
        mRemoteConfig = Preconditions.get(remoteConfig);
    }

    @NonNull
    @Override
    public Observable<Set<String>> getEditionWhiteListOnceAndStream() {
        // Each emitted config value passes through trim, EditionWhiteList.create and
        // editionWhiteList, so a new set follows every emission of the setting.
        return mRemoteConfig.getEditionWhiteList()
            .asObservable()
            .map(String::trim)
            .map(EditionWhiteList::create)
            .map(EditionWhiteList::editionWhiteList);
    }
}
