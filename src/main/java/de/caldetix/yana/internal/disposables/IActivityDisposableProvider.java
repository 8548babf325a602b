package de.caldetix.yana.internal.disposables;

import de.caldetix.yana.internal.utils.IDisposable;

/**
 * An interface that describes the functionality to add disposables of an activity.
 */
public interface IActivityDisposableProvider extends IDisposable {

    /**
     * This method will add the provided disposable class
     * to this disposables class.
     *
     * @param disposable The disposable to add.
     * @return Returns true if the provided disposable could
     * be added successfully.
     */
    boolean add(final IDisposable disposable);
}
