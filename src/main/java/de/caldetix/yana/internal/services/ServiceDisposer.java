package de.caldetix.yana.internal.services;

import android.util.Log;

import de.caldetix.yana.internal.services.interfaces.IService;
import de.caldetix.yana.internal.services.interfaces.IServiceDisposer;
import de.caldetix.yana.internal.utils.IDisposable;
import de.caldetix.yana.internal.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class that is responsible for keeping track of all initialised services
 * and disposing them all on destroy.
 */
@Singleton
public class ServiceDisposer implements IServiceDisposer {

    private static final String TAG = "ServiceDisposer";

    /**
     * Only the initial capacity; the list grows past ten registrations.
     */
    private static final int RESERVE_SIZE = 10;

    private final List<IDisposable> mServices
            = new ArrayList<>(RESERVE_SIZE);

    @Inject
    public ServiceDisposer() {}

    /**
     * The service is added before initialise() runs. If initialise throws, the service is still
     * disposed later.
     */
    public synchronized void register(final IService service) {

        Preconditions.checkNotNull(service, "service cannot be null.");

        Log.v(TAG, "Register " + service.getClass().getSimpleName());

        mServices.add(service);

        service.initialise();
    }

    /**
     * After the list is cleared, calling this again does nothing, and new services can be
     * registered afresh.
     */
    @Override
    public synchronized void dispose() {
        // dispose services in reverse order
        Collections.reverse(mServices);

        // dispose all services
        for (IDisposable disposable : mServices) {

            Log.v(TAG, "Dispose " + disposable.getClass().getSimpleName());

            disposable.dispose();
        }

        // clear all disposed services
        mServices.clear();
    }
}
