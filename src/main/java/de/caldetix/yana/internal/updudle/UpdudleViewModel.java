/*
 * Emits updudle animation JSON at most once per subscribeToData cycle. A subscription reads the
 * current page once. If that page is MAIN, it waits 3500 ms, then clears mAnimateUpdudle and
 * switches to the animation data model's stream. The flag is shared by every subscription to
 * getUpdudleAnimationStream, and subscribeToData sets it back to true.
 */
package de.caldetix.yana.internal.updudle;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.ObservableEx;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class UpdudleViewModel extends AbstractViewModel {

    private final IHomeNavigationInteractor mHomeNavigationProvider;
    /**
     * Starts true. getAndSet(false) lets only the first delay to fire get through, so later delays
     * are filtered out until subscribeToData resets the flag.
     */
    private final AtomicBoolean mAnimateUpdudle = new AtomicBoolean(true);
    private final IUpdudleAnimationDataModel mAnimationDataModel;

    @Inject
    public UpdudleViewModel(final IHomeNavigationInteractor homeNavigationInteractor,
                            final IUpdudleAnimationDataModel animationDataModel,
                            final ISchedulerProvider schedulerProvider) {
        super(schedulerProvider);

        mHomeNavigationProvider = Preconditions.get(homeNavigationInteractor);
        mAnimationDataModel = Preconditions.get(animationDataModel);
    }

    @Override
    protected void subscribeToData(final CompositeSubscription compositeSubscription) {
        mAnimateUpdudle.set(true);
    }

    public Observable<JSONObject> getUpdudleAnimationStream() {

        // Example: two subscribers on the MAIN page both wait 3500 ms. The first swaps true to
        // false and gets the animation, and the second sees false and gets nothing. If the page is
        // not MAIN, nothing is emitted at all.
        return mainPageIsActiveStream()
                .switchMap(unit ->
                    ObservableEx.delayInMilliseconds(3500, getSchedulers().time())
                            .filter(delayed -> mAnimateUpdudle.getAndSet(false))
                            .flatMap(delayed -> mAnimationDataModel.getUpdudleAnimationStream()));
    }

    private Observable<Unit> mainPageIsActiveStream() {
        // fromCallable reads the page only when the stream is subscribed, so later navigation does
        // not start a new delay. Only a MAIN page passes the filter, and it is then turned into a
        // Unit.
        return Observable.fromCallable(mHomeNavigationProvider::getCurrentPage)
                .compose(Transformers.choose(page -> page.filter(IHomeNavigationInteractor.HomePage.MAIN::equals)))
                .map(Unit::asUnit);
    }
}
