/*
 * Handles a tap on a Home article card by recording an analytics event and then navigating to the
 * article screen. The event carries the article id, a card type code and the list position. Both
 * public methods check the id, choose a type code and a navigation call, and share
 * showNewsArticleCardOnce. That method runs the analytics call on the computation scheduler and
 * the navigation on the UI scheduler. Nothing happens until the returned Observable is subscribed,
 * and each subscription tags the event and navigates again.
 */
package de.caldetix.yana.common.interactors;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

/**
 *
 * Opens news article pages from Home and tags the tap event.
 *
 */
public final class HomeArticleNavigatorInteractor implements IHomeArticleNavigatorInteractor {

    private final IHomeNavigationInteractor mNavigationProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject
    public HomeArticleNavigatorInteractor(final IHomeNavigationInteractor navigationProvider,
                                          final IEventsAnalytics eventsAnalytics,
                                          final ISchedulerProvider schedulerProvider) {
        mNavigationProvider = Preconditions.get(navigationProvider);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Open TopNews article page by id
     *
     * @param articleId article id
     * @param position position in list
     */
    @Override
    public Observable<Unit> showTopNewsArticleCardOnce(final String articleId, final int position) {
        // Fails fast on a null id before any stream is built, because the id also goes into the
        // log line and the TAP value.
        Preconditions.checkNotNull(articleId, "ArticleId cannot be null.");
        Timber.i("Go to TopNews article <%s> page from Home.", articleId);
        // Type code "ntk" goes into the event's Type attribute. The lambda navigates with the id
        // it is handed, which is this same articleId, and records the opening as a tap.
        return showNewsArticleCardOnce(articleId, "ntk",
                id -> mNavigationProvider.goToTopNewsArticle(
                        id, new IHomeNavigationInteractor.OpenedBy.TAP(articleId)),
                position);
    }

    private Observable<Unit> showNewsArticleCardOnce(final String articleId,
                                                     final String articleType,
                                                     final Action1<String> navigationHandle,
                                                     final int position) {
            // Order matters here. The event is tagged first, on the computation scheduler through
            // subscribeOn. Only when it emits its single Unit does observeOn move to the UI
            // scheduler for navigation. If tagEvent throws, the stream errors and no navigation
            // happens.
            return sendArticleTappedEventsOnce(articleType, articleId, position)
                    .subscribeOn(mSchedulerProvider.computation())
                    .observeOn(mSchedulerProvider.ui())
                    .doOnNext(unit -> navigationHandle.call(articleId));
    }

    /**
     * Open MyNews article page by id
     *
     * @param articleId article id
     * @param position position in list
     */
    @Override
    public Observable<Unit> showMyNewsArticleCardOnce(final String articleId,
                                                      final int position) {
        Preconditions.checkNotNull(articleId, "ArticleId cannot be null.");
        // Same flow as the TopNews path, but with type code "wtk", the MyNews navigation call and
        // no log line.
        return showNewsArticleCardOnce(articleId, "wtk",
                id -> mNavigationProvider.goToMyNewsArticle(
                        id, new IHomeNavigationInteractor.OpenedBy.TAP(articleId)),
                position);
    }

    private Observable<Unit> sendArticleTappedEventsOnce(final String eventType,
                                                         final String id,
                                                         final int position) {
        // fromCallable delays tagging until subscription and emits exactly one Unit, which drives
        // the single navigation downstream.
        return Observable.fromCallable(() -> tagHomeEvent(eventType, id, position));
    }


    private Unit tagHomeEvent(String type, String articleId, int position) {
        mEventsAnalytics.tagEvent("Home Screen", getHomeTagAttributes(type, articleId, position));
        return Unit.DEFAULT;
    }

    private Map<String, Object> getHomeTagAttributes(final String type,
                                                     final String articleId,
                                                     final int position) {

        // Sized for the three attributes, with Position boxed to an Integer. For example, a
        // TopNews tap at position 4 gives Id=articleId, Type=ntk, Position=4.
        final Map<String, Object> attributes = new HashMap<>(3);
        attributes.put("Id", articleId);
        attributes.put("Type", type);
        attributes.put("Position", position);
        return attributes;
    }
}
