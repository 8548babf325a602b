/*
 * Declares a disposable that tracks other disposables: add returns a boolean, remove returns
 * nothing.
 */
package de.caldetix.yana.internal.providers.interfaces;

import de.caldetix.yana.internal.utils.IDisposable;

public interface IActivityDisposableProvider extends IDisposable
{
    boolean add(final IDisposable disposable);
    void remove(final IDisposable disposable);
}
