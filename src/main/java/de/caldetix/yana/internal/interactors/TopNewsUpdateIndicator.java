package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.ITopNewsUpdateIndicator;
import de.caldetix.yana.internal.providers.interfaces.IApplicationLifecycleProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Monitors if the app is in foreground and if updates
 * are pending. Emits only if both conditions are true.
 */
public final class TopNewsUpdateIndicator implements ITopNewsUpdateIndicator  {

    private final IApplicationLifecycleProvider mLifecycleProvider;

    private final IPreferenceProvider mPreferenceProvider;

    /**
     * C'tor
     *
     * @param lifecycleProvider    provider for {@link IApplicationLifecycleProvider} instance.
     * @param preferenceProvider   provider for {@link IPreferenceProvider} instance.
     */
    @Inject
    public TopNewsUpdateIndicator(
            final IApplicationLifecycleProvider lifecycleProvider,
            final IPreferenceProvider preferenceProvider) {
        mLifecycleProvider = Preconditions.get(lifecycleProvider);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    /**
     * @return emits {@link Unit} if tickle pending & in foreground.
     */
    @Override
    public Observable<Unit> updateStream() {

        // combineLatest stays silent until both sources have emitted at least once, then
        // re-evaluates on every emission of either. Example: foreground true with tickle false
        // gives false, which is filtered out; tickle then turning true gives true and one Unit.
        return Observable

            .combineLatest(
                inForegroundOnceAndStream(),
                mPreferenceProvider.isTicklePendingOnceAndStream(),
                    (inForeground, tickle) -> inForeground && tickle)

            .filter(Functional.ifTrue())
            .doOnNext(markTickleAsNotPending())
            .map(Unit::asUnit);
     }

    /**
     * @return an {@link Action1} to mark tickle as not pending.
     */
    private Action1<Boolean> markTickleAsNotPending() {
        // Runs as a side effect once for each emitted true and once per subscriber, so two
        // subscribers each write the preference. The Boolean itself is ignored.
        return b -> mPreferenceProvider.setTicklePending(false);
    }

    /**
     * Emits true if app is in foreground, false otherwise.
     *
     * @return                      emits foreground flag.
     */
    private Observable<Boolean> inForegroundOnceAndStream() {
        // distinctUntilChanged drops repeated identical states, so a lifecycle source reporting
        // FOREGROUND again does not re-trigger the combination by itself.
        return mLifecycleProvider
                .getApproximatedLifecycleOnceAndStream()
                .map(IApplicationLifecycleProvider.ApplicationState.FOREGROUND::equals)
                .distinctUntilChanged();
    }
}
