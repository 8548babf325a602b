package de.caldetix.yana.internal.providers.interfaces;

import rx.Scheduler;

/**
 * ISchedulerProvider is a provider for Schedulers to be used in the app
 */
public interface ISchedulerProvider {
    /**
     * Returns the computation scheduler
     *
     * @return The computational scheduler
     */
    Scheduler computation();

    /**
     * Returns the ui scheduler
     *
     * @return The UI scheduler
     */
    Scheduler ui();

    /**
     * Unlike the getters above, this answers for the calling thread and returns no Scheduler.
     */
    boolean isUiThread();
}
