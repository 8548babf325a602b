package de.caldetix.yana.internal.jobs;

import java.util.Collections;
import java.util.Set;

import javax.inject.Singleton;

/**
 * The JobModule is a dagger modeule that provides job support.
 * This modeule provides job suits as well as a job dispatcher provider.
 */
public class JobModule {
    /**
     * Provides the JobSuits for the jobs.
     *
     * @return An empty set of job suits.
     */
    @Singleton
    Set<? extends IJobSuite> providesJobSuits() {
        // Collections.emptySet() is immutable, so callers cannot add suites to it. Supplying jobs
        // means changing this method.
        return Collections.emptySet();
    }

    /**
     * Provides a JobDispatcher provider that will be used by dagger to instantiate the correct dispatcher
     * that handles the execution of the jobs.
     *
     * @param provider An instance of the @see {JobDispatcherProvider} that will be injected by dagger.
     * @return Return an {@see IJobDispatcherProvider} instance
     */
    @Singleton
    IJobDispatcherProvider providesJobDispatcherProvider(final JobDispatcherProvider provider) { return provider; }
}
