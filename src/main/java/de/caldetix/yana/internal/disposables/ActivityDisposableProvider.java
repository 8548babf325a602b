package de.caldetix.yana.internal.disposables;

import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * Collects the disposables registered by one activity so they can be disposed together with it.
 */
public final class ActivityDisposableProvider implements IActivityDisposableProvider {
    /**
     * List of disposables. The purpose of this list
     * is to dispose all contained subscriptions or
     * proxies.
     */
    private final List<IDisposable> mDisposables;

    /**
     * Disposed flag.
     */
    private final AtomicBoolean mDisposed;


    @Inject
    public ActivityDisposableProvider() {
        mDisposables = new ArrayList<>(10);
        mDisposed = new AtomicBoolean(false);
    }

    @Override
    public boolean add(final IDisposable disposable) {
        // Add disposable to internal list
        mDisposables.add(Preconditions.get(disposable));
        // A call that returns always reports success; add never answers false.
        return true;
    }

    @Override
    public void dispose() {
        // Only the first call disposes; the flag keeps later calls from disposing twice.
        if (mDisposed.compareAndSet(false, true)) {
            for (final IDisposable disposable : mDisposables) {
                disposable.dispose();
            }
            mDisposables.clear();
        }
    }
}
