package de.caldetix.yana.internal.services.interfaces;

/**
 * Holds a reset request until notifyHomeResetDone reports that the reset happened.
 */
public interface IHomeResetService extends IService {
    /**
     * Checks whether a home reset was requested.
     *
     * @return true if reset is requested false otherwise
     */
    boolean resetHome();

    /**
     * Notifies the service that a reset has been done.
     */
    void notifyHomeResetDone();
}
