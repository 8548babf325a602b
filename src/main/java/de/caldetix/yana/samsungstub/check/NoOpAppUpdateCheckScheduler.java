package de.caldetix.yana.samsungstub.check;

import de.caldetix.yana.samsungstub.IAppUpdateCheckScheduler;

/**
 * The NoOpAppUpdateCheckScheduler does not schedule any immediate or periodic update
 * checks.
 */
class NoOpAppUpdateCheckScheduler implements IAppUpdateCheckScheduler {

    /**
     * Implementation type NoOp, does nothing
     */
    @Override
    public void scheduleImmediateUpdateCheck() {
        // implementation type NoOp
    }

    /**
     * Implementation type NoOp, does nothing
     */
    @Override
    public void cancelPeriodicUpdateCheck() {
        // implementation type NoOp
    }
}
