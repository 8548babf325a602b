/*
 * Opens articles and plain URLs in BrowserActivity by building an IntentImmutable and handing it
 * to the navigation provider. Opening an article first wraps it in a BrowsableArticle. For the
 * ARTICLE type only, it then reports a tagged "Article Viewed" event with attributes and a user
 * event. Only after that does it start the activity. Opening a URL sends no analytics and takes
 * its intent flags from the requested ActivityOpenMode, while article intents always use the
 * reuse-task mode. The network state attached to the analytics is read synchronously, so the
 * calling thread waits for it.
 */
package de.caldetix.yana.internal.providers;

import android.content.Intent;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.ActivityOpenMode;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.models.ExploreStoryModel;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.interfaces.IArticleBrowserInteractor;
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;
import de.caldetix.yana.webviewarticle.BrowserActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import static de.caldetix.yana.internal.utils.Preconditions.get;

public final class WebViewBrowserInteractor implements IArticleBrowserInteractor, IUrlBrowserInteractor {

    private final IActivityNavigationProvider mNavigationProvider;

    private final IEventsAnalytics mEventsAnalytics;

    private final IEventAttributesFactory mEventAttributesFactory;

    private final INetworkStatusProvider mNetworkStatusProvider;

    /**
     * Receives the "teaser_opened" user events; the lower-bounded type accepts any analytics that
     * takes Event or one of its supertypes.
     */
    private final Analytics<? super Event> mUserEventsAnalytics;

    /**
     * Builds a user event for a given event name from a BrowsableArticle; used only by
     * sendUserEvent.
     */
    private final BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory mEventProviderFactory;

    @Inject
    WebViewBrowserInteractor(final IActivityNavigationProvider navigationProvider,
                             final IEventsAnalytics eventsAnalytics,
                             final IEventAttributesFactory eventAttributesFactory,
                             final INetworkStatusProvider networkStatusProvider,
                             final Analytics<? super Event> userEventsAnalytics,
                             final BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory eventProviderFactory) {
        // Each dependency passes through Preconditions.get before it is stored, so a rejected
        // argument stops construction here rather than surfacing later inside open.
        mNavigationProvider = get(navigationProvider);
        mEventsAnalytics = get(eventsAnalytics);
        mEventAttributesFactory = get(eventAttributesFactory);
        mNetworkStatusProvider = get(networkStatusProvider);
        mUserEventsAnalytics = get(userEventsAnalytics);
        mEventProviderFactory = get(eventProviderFactory);
    }

    /**
     * Opens given Article in an BrowserActivity.
     *
     * @see IArticleBrowserInteractor#open(Article, Option)
     */
    @Override
    public void open(final Article article, final Option<String> launcherId) {
        // The BrowsableArticle built from the plain Article is what both the analytics calls and
        // the "article" intent extra carry.
        startArticleActivity(
                BrowsableArticle.builder(article).build(),
                launcherId);
    }

    /**
     * Opens given Article in an BrowserActivity.
     *
     * @see IArticleBrowserInteractor#open(Article, Option, Option)
     */
    @Override
    public void open(Article article, Option<String> launcherId,
                     Option<List<ExploreStoryModel>> exploreStories) {
        // Delegates to the two-argument open, so the intent and the analytics are exactly those of
        // that form.
        open(article, launcherId);
    }

    /**
     * Opens given url in an BrowserActivity.
     *
     * @see IUrlBrowserInteractor#open(String, ActivityOpenMode)
     */
    @Override
    public void open(String url, ActivityOpenMode mode) {
        // No analytics are sent on this path; the URL travels as the "url" extra and the flags
        // follow the given mode.
        mNavigationProvider
                .startActivity(
                        getIntent(url, mode),
                        BrowserActivity.class);
    }


    private void startArticleActivity(final BrowsableArticle article,
                                      final Option<String> launcherId) {
        // Analytics run before navigation, and getAttributes blocks on the network check, so the
        // activity start waits until that value is available.
        sendEvents(article);

        mNavigationProvider
                .startActivity(
                        getOpeningIntent("article", article, launcherId),
                        BrowserActivity.class);
    }

    private void sendEvents(final BrowsableArticle article) {
        sendEvent(article);
        sendUserEvent(article);
    }

    private void sendUserEvent(final BrowsableArticle article) {
        // Only ARTICLE-typed items produce a user event; other types still open but report nothing
        // here.
        if (article.type() == BrowsableArticle.Type.ARTICLE) {
            // Both the event name and the article pass through Preconditions.get before the event
            // is built.
            final Event event = mEventProviderFactory
                    .create(get("teaser_opened"))
                    .from(get(article));

            mUserEventsAnalytics.send(event);
        }
    }

    private void sendEvent(final BrowsableArticle article) {
        // Uses the same ARTICLE-only condition as sendUserEvent, so the two events are sent
        // together or not at all.
        if (article.type() == BrowsableArticle.Type.ARTICLE) {
            mEventsAnalytics.tagEvent(
                    "Article Viewed",
                    getAttributes(article));
        }
    }


    private static IntentImmutable getOpeningIntent(final String key, final BrowsableArticle article, final Option<String> launcherId) {
        // With a launcher ID present, e.g. "id-1", the intent carries the article extra plus
        // de.caldetix.yana.extra.LAUNCHER_ID = "id-1". When the Option is empty, the default
        // supplier builds an intent with the article extra alone. Both branches use the reuse-task
        // flags.
        return launcherId
                .map(id -> getIntent(key, article, id))
                .orDefault(() -> getIntent(key, article));
    }

    /**
     * Launcher-ID variant; value is typed Object, but the only caller passes the BrowsableArticle.
     */
    private static IntentImmutable getIntent(final String key, final Object value, final String launcherId) {
        return new IntentImmutable.Builder()
                .withExtra(key, value)
                .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", launcherId)
                .withFlags(getActivityFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build();
    }

    private static IntentImmutable getIntent(final String key, final BrowsableArticle value) {
        return new IntentImmutable.Builder()
                .withExtra(key, value)
                .withFlags(getActivityFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build();
    }

    /**
     * Flags for a URL come from the caller's mode rather than the fixed reuse mode used for
     * articles.
     */
    private static IntentImmutable getIntent(final String url, final ActivityOpenMode openedMode) {
        return new IntentImmutable.Builder()
                .withExtra("url", url)
                .withFlags(getActivityFlags(openedMode))
                .build();
    }

    private static int getActivityFlags(final ActivityOpenMode openMode) {
        // Only OPEN_AS_SEPARATE_TASK gets the clear-task flags; every other mode, including
        // DEFAULT_REUSE_TASK_IF_EXISTS, falls into default.
        switch (openMode) {
            case OPEN_AS_SEPARATE_TASK:
                return getIntentFlagToOpenAsSeparateTask();
            default:
                return getIntentFlagToReuseActivityWithCleanupStack();
        }
    }


    private Map<String, Object> getAttributes(final BrowsableArticle article) {
        Timber.d("Article <%s>, has been opened.", article);

        // The factory's attributes go in first, so the "Browser" and "Network" entries put below
        // overwrite any same-named keys it returned.
        Map<String, Object> map = new HashMap<>(10);
        map.putAll(mEventAttributesFactory.browsableArticleEventAttributes(article));
        map.put("Browser", "WebView");
        map.put("Network", getNetworkStateFromProvider());
        return map;
    }

    private String getNetworkStateFromProvider() {
        // toBlocking().value() blocks the calling thread until isConnectedOnce emits, and
        // NetworkState.getNetworkState then turns the emitted value into the reported string.
        return INetworkStatusProvider.NetworkState
                .getNetworkState(mNetworkStatusProvider
                        .isConnectedOnce()
                        .toBlocking()
                        .value());
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes Android clear any existing task for the activity
     * before starting it, so BrowserActivity becomes the root of a fresh stack.
     */
    private static int getIntentFlagToOpenAsSeparateTask() {
        return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    }

    /**
     * CLEAR_TOP finishes whatever sits above an existing BrowserActivity in its task instead of
     * stacking another copy, and RESET_TASK_IF_NEEDED lets the task be reset when it is brought to
     * the front.
     */
    private static int getIntentFlagToReuseActivityWithCleanupStack() {
        return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
    }

}
