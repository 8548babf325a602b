package de.caldetix.yana.samsungstub;

/**
 * IAppUpdateCheckScheduler is responsible for scheduling up
 * date checks to discover available updates.
 */
public interface IAppUpdateCheckScheduler {

    /**
     * Triggers an immediate update check
     */
    void scheduleImmediateUpdateCheck();

    /**
     * Cancels a potentially scheduled periodic update check
     */
    void cancelPeriodicUpdateCheck();
}
