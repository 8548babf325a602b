/*
 * Creates UserInteractions instances for Dagger from a scheduler provider and a time provider,
 * both resolved when get is called.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class UserInteractions_Factory implements Factory<UserInteractions> {
    private final Provider<ISchedulerProvider> schedulersProvider;

    private final Provider<ITimeProvider> timeProvider;

    public UserInteractions_Factory(final Provider<ISchedulerProvider> schedulersProvider,
            final Provider<ITimeProvider> timeProvider) {
        this.schedulersProvider = schedulersProvider;
        this.timeProvider = timeProvider;
    }

    /**
     * Each call fetches both dependencies and constructs a new UserInteractions, so any reuse
     * comes from the scope of the binding.
     */
    @Override
    public UserInteractions get() {
        return newInstance(schedulersProvider.get(), timeProvider.get());
    }

    /**
     * Static entry point that only stores the two providers; nothing is resolved until get runs.
     */
    public static UserInteractions_Factory create(final Provider<ISchedulerProvider> schedulersProvider,
            final Provider<ITimeProvider> timeProvider) {
        return new UserInteractions_Factory(schedulersProvider, timeProvider);
    }

    public static UserInteractions newInstance(final ISchedulerProvider schedulersProvider,
            final ITimeProvider timeProvider) {
        return new UserInteractions(schedulersProvider, timeProvider);
    }
}
