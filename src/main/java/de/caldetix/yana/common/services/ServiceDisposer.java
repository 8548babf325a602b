package de.caldetix.yana.common.services;

import android.util.Log;

import de.caldetix.yana.internal.services.interfaces.IService;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class keeps track of registered {@link IService}s and initialises them.
 */
@Singleton
public class ServiceDisposer implements IDisposable {
    /**
     * The 10 is only an initial capacity; the list grows past it. Entries are only ever added,
     * never removed here.
     */
    private final List<IDisposable> mServices = new ArrayList<>(10);

    @Inject
    public ServiceDisposer() {}

    /**
     * This method registers an {@link IService}. If a service is registered, it is also
     * immediately initialised after registration.
     * @param service The {@link IService} to register.
     */
    public synchronized void register(final IService service) {
        // Checked before logging, because the log line calls service.getClass().
        Preconditions.checkNotNull(service, "service cannot be null.");
        Log.v("ServiceDisposer", "Register " + service.getClass().getSimpleName());
        // Added before initialise(), so a service whose initialise() throws stays registered. The
        // lock keeps two registrations from interleaving.
        mServices.add(service);
        service.initialise();
    }

    /**
     * Disposes the registered services in reverse order of registration and forgets them.
     */
    @Override
    public synchronized void dispose() {
        Collections.reverse(mServices);
        for (IDisposable disposable : mServices) {
            Log.v("ServiceDisposer", "Dispose " + disposable.getClass().getSimpleName());
            disposable.dispose();
        }
        mServices.clear();
    }
}
