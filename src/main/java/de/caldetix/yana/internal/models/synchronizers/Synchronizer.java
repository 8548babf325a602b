/*
 * Base for objects that expose a synchronization run as an Observable of T, holding the network
 * status and scheduler providers that subclasses share. Subclasses implement synchronize() and can
 * gate their work on networkConnectedStream(). The blacklisted-sources synchronizer does this by
 * combining it with its pending changes.
 */
package de.caldetix.yana.internal.models.synchronizers;

import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * Synchronizers are re-usable Blocks, which are part of a DataModel
 * and combine syncables according to a given behavior.
 */
public abstract class Synchronizer<T> {
    private final INetworkStatusProvider mNetworkStatus;
    private final ISchedulerProvider mSchedulerProvider;

    public Synchronizer(
        final INetworkStatusProvider networkStatusProvider,
        final ISchedulerProvider schedulerProvider) {
        mNetworkStatus = Preconditions.get(networkStatusProvider);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }
    public abstract Observable<T> synchronize();

    /**
     * Drops false readings, so subscribers get one Unit for each reported connected state and
     * nothing while offline. A combineLatest over this stream therefore waits until the first
     * connected reading.
     */
    protected Observable<Unit> networkConnectedStream() {
        return mNetworkStatus.isConnectedOnceAndStream()
            .filter(Functional.ifTrue())
            .map(Unit::asUnit);
    }

    protected ISchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }
}
