package de.caldetix.yana.internal.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import de.caldetix.yana.android.services.GearWatchAndroidService;
import de.caldetix.yana.common.providers.IGearProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.ObservableEx;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Gear provider for showing NTK articles on Samsung Gear devices.
 *
 * This provider implements {@see IGearProvider}.
 *
 * The GearProvider will apply a RunTime Binding to the {@see GearWatchAndroidService}.
 *
 * Because a service can be bound to multiple consumers we need to count the time this provider is bound.
 * If the last consumer unbound the service the GearProviders unbind method needs to be called.
 */
public class GearProvider implements IGearProvider {

    // Used to access the current active WatchFaceService.
    // If no WatchFaceService is active the value will be Option.NONE
    private final BehaviorSubject<Option<GearWatchAndroidService>> mGearServiceWatchFaceSubject = BehaviorSubject.create(Option.NONE);

    // Holds the references to the GearWatchAndroidService.
    // If 0 then the service will be unbound
    private final AtomicInteger mReferences = new AtomicInteger(0);

    // Set to true if the GearWatchAndroidService was bound successfully.
    // onServiceConnected(ComponentName componentName, IBinder iBinder) will update this value.
    // onServiceDisconnected(ComponentName componentName) will update this value.
    private final AtomicBoolean mBound = new AtomicBoolean(false);

    // Callback where we will know what happened with the connection to the service.
    private final ServiceConnection mConnection = new ServiceConnection() {

        // The binder is cast to the service's LocalBinder, so this connection only works for the
        // in-process service. The flag is set before the service is published.
        @Override
        public void onServiceConnected(final ComponentName componentName, final IBinder iBinder) {
            // get reference to the service and store it in a BehaviorSubject.
            final GearWatchAndroidService.LocalBinder binder = (GearWatchAndroidService.LocalBinder) iBinder;

            // Set to true. Methods can read this value to know if the service is bound.
            mBound.set(true);

            // Propagate the service to the subject.
            mGearServiceWatchFaceSubject.onNext(Option.ofObj(binder.getService()));
        }

        // Publishing NONE replaces the cached service, so later subscribers of the subject never
        // receive the disconnected one.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Set to false.
            mBound.set(false);

            // Propagate none
            mGearServiceWatchFaceSubject.onNext(Option.NONE);
        }
    };

    private final Context mContext;

    /**
     * Create a new instance.
     *
     * @param context Android Context. Cannot be null.
     */
    public GearProvider(final Context context) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        mContext = context;
    }

    /**
     * bind() runs when this method is called, not on subscription. unbind() runs on unsubscribe,
     * so each returned observable must be subscribed and later unsubscribed to keep the count
     * balanced.
     */
    @Override
    public Observable<Unit> ntkAvailableOnce() {
        Timber.d("New NTK articles available. Showing on the device...");

        // Bind before for starting any operation.
        bind();

        // We need to collect the service.
        // If the service is not present we need to wait.
        // This way we guarantee we don't lose any data.
        return ObservableEx.choose(mGearServiceWatchFaceSubject)
                // we care only of the first service.
                .first()
                // we observe the result of the service delivering the articles.
                .concatMap(service -> service
                        .sendNtkArticlesOnce())

                // unbind even in case of error.
                .doOnUnsubscribe(this::unbind);
    }

    @Override
    public Observable<Boolean> isAvailableOnce() {
        // Emits exactly one value and then completes. It is true if the accessory package is
        // installed and false when the package manager reports it missing.
        return Observable.create(observableSubscriber -> {
            if (observableSubscriber.isUnsubscribed()) {
                return;
            }

            final PackageManager packageManager = mContext.getPackageManager();

            try {
                // A missing package arrives as NameNotFoundException and is handled below. The
                // Option also turns a null result into false.
                observableSubscriber.onNext(Option
                        .ofObj(packageManager.getPackageInfo("com.samsung.accessory", 0))
                        .isSome());
            } catch (PackageManager.NameNotFoundException e) {
                observableSubscriber.onNext(false);
            } finally {
                observableSubscriber.onCompleted();
            }

        });
    }

    /**
     * Check if the service is bound.
     *
     * @return <code>True</code> if the service is bound, and <code>False</code> otherwise.
     */
    private boolean isBound() {
        return mBound.get();
    }

    /**
     * Unbind a service and decrement the number of references that are interested
     * in interacting with the service.
     */
    private void unbind() {
        // Only the release that brings the count to zero unbinds; earlier releases just drop a
        // reference. unbindService is skipped if no connection was ever reported.
        if (mReferences.decrementAndGet() == 0) {
            if (isBound()) {
                Timber.d("Unbind Gear Service.");
                mContext.unbindService(mConnection);
                mBound.set(false);
                mGearServiceWatchFaceSubject.onNext(Option.NONE);
            }
        }
    }

    /**
     * Bind a service and increment the number of references that are interested
     * in interacting with the service.
     */
    private void bind() {
        // A bind is requested only while no connection is reported. mBound turns true later, in
        // onServiceConnected.
        if (!isBound()) {
            Timber.d("Bind Gear Service.");
            final Intent bindService = new Intent(mContext, GearWatchAndroidService.class);
            mContext.bindService(bindService, mConnection, Context.BIND_AUTO_CREATE);
        }
        // Every bind() adds one reference, matched by one unbind() from the unsubscribe hook in
        // ntkAvailableOnce.
        mReferences.getAndIncrement();
    }
}
