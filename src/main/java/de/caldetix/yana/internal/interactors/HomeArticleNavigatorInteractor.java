/*
 * Turns a tap on a home-screen article into an analytics event followed by navigation. The two
 * public methods differ only in the type code ("ntk" or "wtk") and in the navigation call they
 * pass as an action. The analytics tag runs on the computation scheduler, and the navigation
 * action then runs on the UI scheduler once the tag has completed. Nothing is tagged or opened
 * until the returned Observable is subscribed.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.home.interactor.IHomeArticleNavigatorInteractor;
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor;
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
 * This interactor opens the details page when an article is tapped in home screen
 */
public final class HomeArticleNavigatorInteractor implements IHomeArticleNavigatorInteractor {

    private final IHomeNavigationInteractor mNavigationProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final ISchedulerProvider mSchedulerProvider;

    @Inject public HomeArticleNavigatorInteractor(
            final IHomeNavigationInteractor navigationProvider,
            final IEventsAnalytics eventsAnalytics,
            final ISchedulerProvider schedulerProvider) {
        mNavigationProvider = Preconditions.get(navigationProvider);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Tagged with type "ntk", and the navigation target is the top-news page. The same articleId
     * is also wrapped in the TAP opener.
     */
    @Override public Observable<Unit> showTopNewsArticleCardOnce(final String articleId, final int position) {
        Preconditions.checkNotNull(articleId, "ArticleId cannot be null.");
        Timber.i("Go to TopNews article <%s> page from Home.", articleId);
        return showNewsArticleCardOnce(articleId, "ntk", (id) ->
                mNavigationProvider
                        .goToTopNewsArticle(id, new IHomeNavigationInteractor.OpenedBy.TAP(articleId)), position);
    }

    /**
     * Same flow as the top-news case but with type "wtk", the my-news target, and no log line.
     */
    @Override public Observable<Unit> showMyNewsArticleCardOnce(final String articleId, final int position) {
        Preconditions.checkNotNull(articleId, "ArticleId cannot be null.");
        return showNewsArticleCardOnce(articleId, "wtk", (id) ->
                mNavigationProvider
                        .goToMyNewsArticle(id, new IHomeNavigationInteractor.OpenedBy.TAP(articleId)), position);
    }

    private Observable<Unit> showNewsArticleCardOnce(
            final String articleId,
            final String type,
            final Action1<String> action,
            final int position) {
        // The action runs in doOnNext, so navigation happens only after tagEvent returns. If
        // tagging throws, the error reaches the subscriber and the article is not opened.
        return sendArticleTappedEventsOnce(type, articleId, position)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.ui())
                .doOnNext((unit) -> action.call(articleId));
    }

    private Observable<Unit> sendArticleTappedEventsOnce(
            final String type,
            final String articleId,
            final int position) {
        // fromCallable defers tagging until subscription and emits its single Unit result.
        return Observable.fromCallable(() -> tagHomeEvent(type, articleId, position));
    }

    private Unit tagHomeEvent(final String type,
                              final String articleId,
                              final int position) {
        mEventsAnalytics.tagEvent(
                "Home Screen",
                getHomeTagAttributes(type, articleId, position));
        return Unit.DEFAULT;
    }

    private Map<String, Object> getHomeTagAttributes(
            final String type,
            final String articleId,
            final int position) {
        // The initial capacity of 3 matches the three keys. Position is boxed to an Integer, so
        // for example position 4 is stored as "Position" -> 4.
        final Map<String, Object> attributes = new HashMap<>(3);
        attributes.put("Id", articleId);
        attributes.put("Type", type);
        attributes.put("Position", position);
        return attributes;
    }
}
