/*
 * Turns the remote-config edition white list into a stream of edition sets. Each raw string from
 * IRemoteConfigService is trimmed, parsed by EditionWhiteList.create, and unwrapped to its
 * Set<String>.
 */
package de.caldetix.yana.common.providers;

import de.caldetix.yana.internal.beans.EditionWhiteList;
import de.caldetix.yana.internal.providers.IEditionWhitelistProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

/**
 * Provider to deliver the white listed editions.
 */
public final class EditionWhiteListProvider implements IEditionWhitelistProvider {
    /**
     * Source of the raw white-list string.
     */
    private final IRemoteConfigService mRemoteConfig;

    /**
     * Constructor for creation of EditionWhiteListProvider.
     * @param remoteConfig the remote config service to be used.
     */
    @Inject
    public EditionWhiteListProvider(final IRemoteConfigService remoteConfig) {
        mRemoteConfig = Preconditions.get(remoteConfig);
    }

    @Override
    public Observable<Set<String>> getEditionWhiteListOnceAndStream() {
        // Every emission of the config value passes through the three maps, so later config
        // changes surface as new sets. Trimming first keeps leading or trailing whitespace, such
        // as a trailing newline, out of the parser.
        return mRemoteConfig.getEditionWhiteList()
            .asObservable()
            .map((String raw) -> raw.trim())
            .map(EditionWhiteList::create)
            .map(EditionWhiteList::editionWhiteList);
    }
}
