/*
 * Holds the current home page and publishes every page switch as a HomePageChange that carries the
 * old page, the new page and what opened it. The page starts absent, and goToPage does nothing
 * until initialize has set a first page, so initialize must run first. initialize emits a change
 * whose old and new page are the same page. Changes go through a BehaviorProcessor, so each new
 * subscriber first receives the latest change. The derived streams keep only the newest item under
 * backpressure, and the page stream is observed on the computation scheduler.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.internal.navigation.HomePageChange;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * This interactor is responsible for the navigation between the home pages.
 * However here are no dependencies regarding the view.
 */
@SuppressWarnings("PMD.GodClass")
public class HomeNavigationInteractor implements IHomeNavigationInteractor {

    /**
     * Absent until initialize runs; while absent, goToPage is ignored.
     */
    private Option<HomePage> mCurrentPage;
    /**
     * As a BehaviorProcessor it replays the most recent change to each new subscriber.
     */
    private final BehaviorProcessor<HomePageChange> mNavigatePageStream;
    private final PublishSubject<HomePage> mScrollToNextItemStream;
    private final ISchedulers mSchedulers;

    private final BehaviorSubject<Object> mTopNewsStream;
    private Option<String> mTopNewsInitialPosition;

    private Option<String> mMyNewsInitialPosition;
    private final BehaviorSubject<String> mMyNewsStream;

    private final PublishSubject<Float> mFakeDragByStream;
    private final PublishSubject<Unit> mBeginFakeDragStream;
    private final PublishSubject<Unit> mEndFakeDragStream;


    @Inject
    HomeNavigationInteractor(final ISchedulers schedulers) {
        mCurrentPage = Option.none();
        mNavigatePageStream = BehaviorProcessor.create();
        mScrollToNextItemStream = PublishSubject.create();

        mTopNewsStream = BehaviorSubject.create();

        mTopNewsInitialPosition = Option.none();
        mMyNewsInitialPosition = Option.none();
        mMyNewsStream = BehaviorSubject.create();

        mFakeDragByStream = PublishSubject.create();
        mBeginFakeDragStream = PublishSubject.create();
        mEndFakeDragStream = PublishSubject.create();

        mSchedulers = Preconditions.get(schedulers);
    }

    /**
     * Streams changes of the current home tab.
     */
    @Override
    public Flowable<HomePageChange> getNavigatePageStreamV2() {
        return mNavigatePageStream.onBackpressureLatest();
    }

    /**
     * Navigates to the desired super page.
     * @param newPage page used as currentPage page
     * @param openedBy where was the next page opened by?
     */
    @Override
    public void goToPage(final HomePage newPage, final OpenedBy openedBy) {
        // Emits only when a current page exists and differs by reference from newPage. With
        // current page A, goToPage(A) does nothing, while goToPage(B) emits the change A to B and
        // makes B current.
        mCurrentPage
                .filter(currentPage -> currentPage != Preconditions.get(newPage))
                .ifSome(currentPage -> navigateToPage(currentPage, newPage, openedBy));
    }

    private void navigateToPage(final HomePage currentPage,
                                final HomePage newPage,
                                final OpenedBy openedBy) {
        // The current page is updated before emitting, so a subscriber that calls getCurrentPage
        // while handling the change already sees the new page.
        mCurrentPage = Option.ofObj(newPage);
        mNavigatePageStream.onNext(new HomePageChange(currentPage,
                newPage,
                openedBy));
    }

    @Override
    public void initialize(final HomePage initPage,
                           final boolean forceIfInitialized) {
        // Uses OpenedBy.UNKNOWN.INSTANCE as the source.
        initialize(initPage, forceIfInitialized, OpenedBy.UNKNOWN.INSTANCE);
    }

    public void initialize(final HomePage initPage,
                           final boolean forceIfInitialized,
                           final OpenedBy openedBy) {
        getCurrentPage().ifNone(() -> {
            navigateToPage(Preconditions.get(initPage), Preconditions.get(initPage), openedBy);
        });
        // Runs after the first branch, so on a first call with forceIfInitialized true the page is
        // set and the same change is emitted twice.
        getCurrentPage().filter(page -> forceIfInitialized).ifSome(page -> {
            navigateToPage(Preconditions.get(initPage), Preconditions.get(initPage), openedBy);
        });

    }

    @Override
    public Option<HomePage> getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Current page and stream which includes changes (observed on the computation scheduler)
     */
    @Override
    public Flowable<Option<HomePage>> getCurrentPageOnceAndStreamV2() {
        // Before the first change nothing is emitted. After that, each subscriber starts with the
        // latest new page, wrapped in an Option.
        return mNavigatePageStream
                .observeOn(mSchedulers.getComputation())
                .onBackpressureLatest()
                .map(change -> Option.ofObj(change.getNewPage()));
    }

    @Override
    public Observable<String> getMyNewsOpenStream() {
        // The BehaviorSubject replays its latest value to each new subscriber, delivered on the
        // computation scheduler.
        return mMyNewsStream.observeOn(mSchedulers.getComputation());
    }

}
