/*
 * Emits Transition.PREVIOUS whenever, during a fetch, the view pager shows the empty card sitting
 * after the loading card as the current card. Fetch progress drives the stream, and view-pager
 * info is watched only while a fetch is running, filtered by three checks taken from
 * EmptyCardInteractor.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.internal.interactors.interfaces.ICardTransitionInteractor;
import de.caldetix.yana.internal.providers.interfaces.IViewPagerInfoProvider;
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor;
import de.caldetix.yana.internal.services.article.Progress;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import javax.inject.Inject;

import rx.Observable;

public final class EmptyCardTransitionInteractor implements ICardTransitionInteractor {
    private final IFetchStatusInteractor mFetchStatusInteractor;
    private final IViewPagerInfoProvider mViewPagerInfoProvider;

    @Inject
    public EmptyCardTransitionInteractor(final IFetchStatusInteractor fetchStatusInteractor,
                                         final IViewPagerInfoProvider viewPagerInfoProvider) {
        mFetchStatusInteractor = Preconditions.get(fetchStatusInteractor);
        mViewPagerInfoProvider = Preconditions.get(viewPagerInfoProvider);
    }

    @Override
    public Observable<Transition> getTransitionStream() {
        // switchMap drops the view-pager subscription once progress reports not in progress by
        // switching to never, so nothing is emitted between fetches. Each progress item restarts
        // the inner stream.
        return mFetchStatusInteractor
            .getFetchInProgressOnceAndStream()
            .map(Progress::isInProgress)
            .switchMap((Boolean isInProgress) ->
                isInProgress
                    ? isEmptyCardAfterLoadingAndIsVisibleStream()
                    : Observable.never())
            .map((Unit unit) -> Transition.PREVIOUS);
    }

    private Observable<Unit> isEmptyCardAfterLoadingAndIsVisibleStream() {
        return mViewPagerInfoProvider
            .getViewPagerInfoStream()
            .distinctUntilChanged()
            .filter(EmptyCardInteractor::emptyCardIsPresent)
            .filter(EmptyCardInteractor::emptyCardIsCurrentCard)
            .filter(EmptyCardInteractor::emptyCardIsAfterLoadingCard)
            .map(Unit::asUnit);
    }
}
