package de.caldetix.yana.internal.authentication.interfaces;

import io.reactivex.Completable;

/**
 * Small interface to house the functionality of removing the user from the application.
 */
public interface IUserOffboard {
    /**
     * Method used to start the offboard process
     * @return the offboarding task
     */
    Completable offboard();
}
