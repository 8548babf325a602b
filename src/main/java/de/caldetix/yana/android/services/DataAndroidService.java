/*
 * Runs each incoming Intent through the injected data interactor on IntentService's worker thread.
 * onCreate injects mDataServiceInteractor before any intent is handled, and onHandleIntent passes
 * the intent's action to that interactor's processIntent.
 */
package de.caldetix.yana.android.services;

import android.app.IntentService;
import android.content.Intent;

import dagger.android.AndroidInjection;

import de.caldetix.yana.common.interactors.IDataServiceInteractor;
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

public final class DataAndroidService extends IntentService {

    @Inject
    IDataServiceInteractor mDataServiceInteractor;

    public DataAndroidService() {

        // IntentService uses this string to name its worker thread, here "DataAndroidService".
        super(DataAndroidService.class.getSimpleName());
    }

    @Override
    public void onCreate() {

        super.onCreate();

        Timber.d("Creating service");

        // IntentService calls onHandleIntent only after onCreate, so injection here fills
        // mDataServiceInteractor before it is read.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {

        Timber.d("Starting onHandleIntent");

        // The receiver of a bound method reference is evaluated when the reference is created, so
        // Preconditions.get runs before matchAction does.
        IntentImmutableAndroidUtils
            .from(intent)
            .matchAction(
                    Preconditions.get(mDataServiceInteractor)::processIntent,
                () -> Timber.w("Intent was null, no action taken"));
    }
}
