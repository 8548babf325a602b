/*
 * Creates EditionMismatchEventInteractor instances on demand. get() resolves the analytics
 * provider and then the preference provider, and hands both values to newInstance, producing a
 * fresh interactor on each call.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

/**
 * Factory class of {@link EditionMismatchEventInteractor}.
 */
public final class EditionMismatchEventInteractor_Factory implements Factory<EditionMismatchEventInteractor> {
    private final Provider<IEventsAnalytics> eventsProvider;
    private final Provider<IPreferenceProvider> prefsProvider;

    /**
     * Keeps the providers unresolved, so neither dependency is obtained until get() is called.
     */
    public EditionMismatchEventInteractor_Factory(Provider<IEventsAnalytics> eventsProvider, Provider<IPreferenceProvider> prefsProvider) {
        this.eventsProvider = eventsProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public EditionMismatchEventInteractor get() {
        return newInstance(eventsProvider.get(), prefsProvider.get());
    }

    public static EditionMismatchEventInteractor_Factory create(Provider<IEventsAnalytics> eventsProvider, Provider<IPreferenceProvider> prefsProvider) {
        return new EditionMismatchEventInteractor_Factory(eventsProvider, prefsProvider);
    }

    /**
     * Direct construction path used by get(); it can also be called with instances already in
     * hand, skipping the providers.
     */
    public static EditionMismatchEventInteractor newInstance(IEventsAnalytics events, IPreferenceProvider prefs) {
        return new EditionMismatchEventInteractor(events, prefs);
    }
}
