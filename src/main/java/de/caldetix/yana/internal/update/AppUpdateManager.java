/*
 * Shows an in-app update prompt. start() subscribes to the update-event stream, doing the work on
 * the computation scheduler and delivering results on the UI scheduler, and each emission asks the
 * renderer provider to render its view. stop() cancels that subscription and disposes the
 * renderer. The two calls share one SerialSubscription, which start() replaces after a stop so the
 * manager can be started again.
 */
package de.caldetix.yana.internal.update;

import de.caldetix.yana.common.providers.interfaces.IAppUpdateEventProvider;
import de.caldetix.yana.common.providers.interfaces.IAppUpdateRendererProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.update.IAppUpdateManager;
import de.caldetix.yana.internal.utils.Preconditions;

import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

public class AppUpdateManager implements IAppUpdateManager {
    private final IAppUpdateEventProvider mAppUpdateInfoProvider;
    private final IAppUpdateRendererProvider mAppUpdateRendererProvider;
    private final ISchedulerProvider mSchedulerProvider;
    /**
     * Not final because once a SerialSubscription is unsubscribed, RxJava unsubscribes anything
     * later set into it, so refreshSubscription swaps in a fresh one.
     */
    private SerialSubscription mSubscription = new SerialSubscription();

    public AppUpdateManager(IAppUpdateEventProvider appUpdateEventProvider,
                            IAppUpdateRendererProvider appUpdateRendererProvider,
                            ISchedulerProvider schedulerProvider) {
        Preconditions.checkNotNull(
                appUpdateEventProvider,
                "App Update Event Provider cannot be null.");

        Preconditions.checkNotNull(
                appUpdateRendererProvider,
                "App Update Renderer cannot be null.");

        Preconditions.checkNotNull(
                schedulerProvider,
                "Scheduler Provider cannot be null.");

        this.mAppUpdateInfoProvider = appUpdateEventProvider;
        this.mAppUpdateRendererProvider = appUpdateRendererProvider;
        this.mSchedulerProvider = schedulerProvider;
    }

    @Override
    public void start() {
        refreshSubscription();

        // Setting a new subscription unsubscribes the previous one, so calling start() twice
        // leaves only one live stream.
        mSubscription.set(
                mAppUpdateInfoProvider
                    .getAppUpdateInfo()
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(
                        unit -> onAppUpdateAvailable(),
                        error -> {
                                // An error is only logged; the stream ends and no view is rendered
                                // until start() runs again.
                                Timber.e(error, "App update available error");
                        }));
    }

    @Override
    public void stop() {
        // Checked before unsubscribing, because afterwards the subscription always reads as
        // unsubscribed.
        verifyStop();

        mSubscription.unsubscribe();
        mAppUpdateRendererProvider.dispose();
    }

    private void refreshSubscription() {
        if (mSubscription.isUnsubscribed()) {
            mSubscription = new SerialSubscription();
        }
    }

    private void onAppUpdateAvailable() {
        mAppUpdateRendererProvider.renderView();
    }

    /**
     *  To detect cases where stop() would be called without start() being invoked,
     *  issuing a warning.
     */
    private void verifyStop(){
        if(mSubscription.isUnsubscribed()){
            Timber.w("Possible stop() invoked without start().");
        }
    }
}
