/*
 * Gives the flipper view two Completables and a greeting stream. Both Completables are built on
 * getHomePage, which finishes as soon as home navigation reports the MAIN page. showUpdudleText
 * then waits a further 2500 ms on the time scheduler, while showUpdudleLogo finishes at once. The
 * greetings are passed straight through from the updudle interactor. subscribeToData adds nothing,
 * so nothing is held between subscriptions.
 */
package de.caldetix.yana.internal.updudle;

import de.caldetix.yana.common.interactors.interfaces.IUpdudleInteractor;
import de.caldetix.yana.internal.beans.UpdudleGreeting;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class UpdudleFlipperViewModel extends AbstractViewModel {

    private final IHomeNavigationInteractor mHomeNavigationProvider;
    private final IUpdudleInteractor mUpdudleInteractor;

    @Inject
    public UpdudleFlipperViewModel(final IHomeNavigationInteractor homeNavigationProvider,
                                   final IUpdudleInteractor updudleInteractor,
                                   final ISchedulerProvider schedulerProvider) {
        super(schedulerProvider);

        mHomeNavigationProvider = Preconditions.get(homeNavigationProvider);
        mUpdudleInteractor = Preconditions.get(updudleInteractor);
    }

    @Override
    protected void subscribeToData(final CompositeSubscription compositeSubscription) {
        // no data to subscribe to
    }

    /**
     * Completion is pushed back 2500 ms after the first MAIN page. Because the delay runs on
     * getSchedulers().time(), it follows whatever scheduler provider was injected.
     */
    Completable showUpdudleText() {
        return getHomePage()
                .delay(2500L, TimeUnit.MILLISECONDS, getSchedulers().time());
    }

    Completable showUpdudleLogo() {
        return getHomePage();
    }

    /**
     * A plain pass-through: each call returns the interactor's stream unchanged.
     */
    Observable<UpdudleGreeting> getGreetingStream() {
        return mUpdudleInteractor.getGreetingStream();
    }

    /**
     * Drops every page except MAIN. take(1) ends the stream at the first MAIN, so the Completable
     * finishes then and does not wait for the navigation stream itself to end. Each caller's
     * subscription reads the page afresh.
     */
    private Completable getHomePage() {
        return mHomeNavigationProvider.getCurrentPageOnceAndStream()
                .compose(Transformers.choose())
                .filter(IHomeNavigationInteractor.HomePage.MAIN::equals)
                .take(1)
                .toCompletable();
    }
}
