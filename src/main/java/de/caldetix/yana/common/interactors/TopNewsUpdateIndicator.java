/*
 * Emits a Unit whenever the app is in the foreground while the preference store reports a pending
 * tickle, and clears that flag as each signal goes out. The deduplicated foreground stream and the
 * pending-tickle stream are merged with combineLatest, so nothing is emitted until both have
 * produced a value.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.common.interactors.interfaces.ITopNewsUpdateIndicator;
import de.caldetix.yana.common.providers.interfaces.IApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public final class TopNewsUpdateIndicator implements ITopNewsUpdateIndicator {

    private final IApplicationLifecycleProvider mLifecycleProvider;
    private final IPreferenceProvider mPreferenceProvider;

    @Inject
    public TopNewsUpdateIndicator(final IApplicationLifecycleProvider lifecycleProvider,
                                  final IPreferenceProvider preferenceProvider) {
        mLifecycleProvider = Preconditions.get(lifecycleProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public Observable<Unit> updateStream() {
        // Re-evaluated on each emission from either source: foreground true with pending false
        // yields false and is filtered out, and a later pending true then yields true and one
        // Unit.
        return Observable.combineLatest(inForegroundOnceAndStream(),
                    mPreferenceProvider.isTicklePendingOnceAndStream(),
                    (inForeground, ticklePending) -> inForeground && ticklePending)
                .filter(b -> b)
                .doOnNext(markTickleAsNotPending())
                .map(Unit::asUnit);
    }

    private Consumer<Boolean> markTickleAsNotPending() {
        // Runs before the map to Unit, so the flag is reset for every signal that passes the
        // filter.
        return b -> mPreferenceProvider.setTicklePending(false);
    }

    private Observable<Boolean> inForegroundOnceAndStream() {
        // Only FOREGROUND counts as true, and distinctUntilChanged stops repeated identical states
        // from re-running the combination.
        return mLifecycleProvider
                .getApproximatedLifecycleOnceAndStream()
                .map(IApplicationLifecycleProvider.ApplicationState.FOREGROUND::equals).distinctUntilChanged();
    }
}
