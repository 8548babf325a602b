/*
 * Holds the home screen's navigation state and publishes it as streams. The current page starts
 * absent and is set by initialize; after that, goToPage emits a HomePageChange through a
 * BehaviorProcessor, so late subscribers still receive the latest change. Article-open requests,
 * scroll requests and parent drag events are relayed through separate proxies, each exposed on the
 * computation scheduler. initialize must run before goToPage has any effect, because goToPage is
 * skipped while no current page exists.
 */
package de.caldetix.yana.internal.interactors;

import com.google.auto.value.AutoValue;

import de.caldetix.yana.home.interactor.IHomeNavigatorInteractor;
import de.caldetix.yana.internal.deeplink.topnews.ArticleToOpenData;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;

import javax.inject.Inject;

import rx.Observable;

public class HomeNavigationInteractor implements IHomeNavigationInteractor, IHomeNavigatorInteractor {

    /**
     * Value type for one page transition. After initialize, oldPage and newPage are the same page.
     */
    @AutoValue
    public abstract static class HomePageChange {
        public static HomePageChange create(
                final HomePage oldPage,
                final HomePage newPage,
                final OpenedBy openedBy) {
            return new AutoValue_HomeNavigationInteractor_HomePageChange(oldPage, newPage, openedBy);
        }

        public abstract HomePage oldPage();
        public abstract HomePage newPage();
        public abstract OpenedBy openedBy();
    }

    private Option<HomePage> mCurrentPage = Option.none();
    /**
     * Keeps the last change, so a new subscriber immediately receives the current page as well as
     * later changes.
     */
    private final BehaviorProcessor<HomePageChange> mNavigatePageStream =
            BehaviorProcessor.create();
    private final IRxProxy<HomePage> mScrollToNextItemStream = RxProxy.create();
    private final IRxProxy<ArticleToOpenData> mTopNewsStream = RxCacheProxy.create();
    private Option<String> mTopNewsInitialPosition = Option.none();
    private Option<String> mMyNewsInitialPosition = Option.none();
    private final IRxProxy<String> mMyNewsStream = RxCacheProxy.create();
    private final IRxProxy<Float> mFakeDragByStream = RxProxy.create();
    private final IRxProxy<Unit> mBeginFakeDragStream = RxProxy.create();
    private final IRxProxy<Unit> mEndFakeDragStream = RxProxy.create();
    private final ISchedulerProvider mSchedulerProvider;
    private final ISchedulers mSchedulers;

    @Inject HomeNavigationInteractor(
            final ISchedulerProvider schedulerProvider,
            final ISchedulers schedulers) {
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mSchedulers = Preconditions.get(schedulers);
    }

    @SuppressWarnings("CheckResult")
    @Override public Observable<HomePageChange> getNavigatePageStream() {
        // onBackpressureLatest lets a slow consumer skip intermediate changes and see only the
        // newest. The v1 bridge then delivers on the computation scheduler.
        final Flowable<HomePageChange> flowable = mNavigatePageStream
                .onBackpressureLatest();
        return RxJavaInterop
                .toV1Observable(flowable)
                .observeOn(mSchedulerProvider.computation());
    }

    @Override
    public Flowable<HomePageChange> getNavigatePageStreamV2() {
        return mNavigatePageStream.onBackpressureLatest();
    }

    /**
     * Skipped when there is no current page yet, or when newPage is the same instance as the
     * current one. For example, with current MAIN, goToPage(MAIN) emits nothing, while
     * goToPage(TOPNEWS) emits MAIN to TOPNEWS. newPage is null-checked only when a current page
     * exists.
     */
    @Override public void goToPage(final HomePage newPage, final OpenedBy openedBy) {
        mCurrentPage
            .filter((currentPage) -> currentPage != Preconditions.get(newPage))
            .ifSome((currentPage) -> navigateToPage(currentPage, newPage, openedBy));
    }

    /**
     * State is updated before emitting, so a subscriber that calls getCurrentPage while handling
     * the change already sees newPage.
     */
    private void navigateToPage(final HomePage oldPage, final HomePage newPage, final OpenedBy openedBy) {
        mCurrentPage = Option.ofObj(newPage);
        mNavigatePageStream.onNext(HomePageChange.create(oldPage, newPage, openedBy));
    }

    @Override public void initialize(final HomePage page, final boolean shouldForceNavigation) {
        initialize(page, shouldForceNavigation, OpenedBy.UNKNOWN.INSTANCE);
    }

    @Override public void initialize(
            final HomePage page,
            final boolean shouldForceNavigation,
            final OpenedBy openedBy) {
        // The first call sets the page and emits a change from the page to itself. The next
        // statement emits again only when forced, so a forced first call emits twice, and a forced
        // later call resets the page even if it is unchanged.
        getCurrentPage().ifNone(() -> navigateToPage(Preconditions.get(page), Preconditions.get(page), openedBy));
        getCurrentPage().filter(
                (currentPage) -> shouldForceNavigation).ifSome(
                        (currentPage) -> navigateToPage(Preconditions.get(page), Preconditions.get(page), openedBy));
    }

    @Override public Option<HomePage> getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Mapped from the behavior-backed stream, so its first item is the latest replayed change, not
     * the raw mCurrentPage field.
     */
    @Override public Observable<Option<HomePage>> getCurrentPageOnceAndStream() {
        return getNavigatePageStream()
                .map((pageChange) -> Option.ofObj(pageChange.newPage()));
    }

    @Override
    public Flowable<Option<HomePage>> getCurrentPageOnceAndStreamV2() {
        // Unlike the v1 variant, this switches to the computation scheduler before applying
        // backpressure.
        return mNavigatePageStream
                .observeOn(mSchedulers.getComputation())
                .onBackpressureLatest()
                .map((pageChange) -> Option.ofObj(pageChange.newPage()));
    }

    @Override public Observable<HomePage> getScrollRequestStream() {
       return mScrollToNextItemStream.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public Observable<Float> getFakeDragStream() {
        return mFakeDragByStream.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public Observable<Unit> getBeginFakeDragStream() {
        return mBeginFakeDragStream.asObservable(mSchedulerProvider.computation());
    }

    @Override
    public Observable<Unit> getEndFakeDragStream() {
        return mEndFakeDragStream.asObservable(mSchedulerProvider.computation());
    }

    @Override public Observable<ArticleToOpenData> getTopNewsOpenStream() {
       return mTopNewsStream.asObservable(mSchedulerProvider.computation());
    }

    @Override public void setTopNewsInitialPosition(final Option<String> initialPosition) {
        mTopNewsInitialPosition = Preconditions.get(initialPosition);
    }

    @Override public void goToTopNewsArticle(
            final String articleId, final OpenedBy openedBy) {
        // The page switch comes before the article is published, so listeners see TOPNEWS first.
        // The article is still published when the page is already TOPNEWS, or when no page is
        // initialized and goToPage does nothing.
        goToPage(HomePage.TOPNEWS, Preconditions.get(openedBy));
        mTopNewsStream.publish(new ArticleToOpenData(Preconditions.get(articleId), Option.none()));
    }

    @Override public void goToTopNewsArticle(
            final String articleId, final Option<String> initialPosition, final OpenedBy openedBy) {
        goToPage(HomePage.TOPNEWS, Preconditions.get(openedBy));
        // Same as the overload above, but it carries the caller's initial position instead of
        // none.
        mTopNewsStream.publish(new ArticleToOpenData(Preconditions.get(articleId), Preconditions.get(initialPosition)));
    }

    @Override public Observable<String> getMyNewsOpenStream() {
        return mMyNewsStream.asObservable(mSchedulerProvider.computation());
    }

    @Override public void setMyNewsInitialPosition(final Option<String> initialPosition) {
        mMyNewsInitialPosition = Preconditions.get(initialPosition);
    }

    @Override public Option<String> getMyNewsInitialPosition() {
        return mMyNewsInitialPosition;
    }

    @Override public void goToMyNewsArticle(final String articleId, final OpenedBy openedBy) {
        // As with top news, the page change is requested before the article id is pushed to the
        // my-news stream.
        goToPage(HomePage.MYNEWS, openedBy);
        mMyNewsStream.publish(Preconditions.get(articleId));
    }

    /**
     * Passes the drag offset to subscribers of getFakeDragStream, with no check on the value.
     */
    @Override public void scrollParentBy(final float size) {
        mFakeDragByStream.publish(size);
    }

    @Override public void beginParentViewPagerDrag() {
        mBeginFakeDragStream.publish(Unit.DEFAULT);
    }

    @Override public void endParentViewPagerDrag() {
        mEndFakeDragStream.publish(Unit.DEFAULT);
    }

    /**
     * The page change is deferred until the Completable is subscribed and runs again on each
     * subscription.
     */
    @Override public Completable showMyNews() {
        return Completable.fromAction(
            () -> goToPage(HomePage.MYNEWS, OpenedBy.UNKNOWN.INSTANCE));
    }
}
