/*
 * Collects disposables registered during an activity's life and releases them together. Callers
 * register through add and may take one back out with remove; dispose then empties the list and
 * disposes each entry that was still registered. The list is plain and unsynchronized, so calls
 * are expected from one thread.
 */
package de.caldetix.yana.internal.providers;

import de.caldetix.yana.internal.providers.interfaces.IActivityDisposableProvider;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public final class ActivityDisposableProvider implements IActivityDisposableProvider {
    private final List<IDisposable> mDisposables;

    private final AtomicBoolean mDisposed;

    @Inject
    public ActivityDisposableProvider() {
        mDisposables = new ArrayList<>(10);
        mDisposed = new AtomicBoolean(false);
    }

    @Override
    public boolean add(final IDisposable disposable) {
        // Always reports success, since the list accepts duplicates and has no size limit.
        mDisposables.add(Preconditions.get(disposable));

        return true;
    }

    @Override
    public void remove(final IDisposable disposable) {
        mDisposables.remove(Preconditions.get(disposable));
    }

    @Override
    public void dispose() {
        // Snapshot before clearing, so a disposable that calls add or remove on this provider
        // while disposing cannot disturb the loop, and each entry is disposed at most once per
        // call.
        final List<IDisposable> disposables = new ArrayList<>(mDisposables);
        mDisposables.clear();
        for (final IDisposable disposable : disposables) {
            disposable.dispose();
        }
    }
}
