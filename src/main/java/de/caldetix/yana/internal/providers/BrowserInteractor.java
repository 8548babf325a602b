/*
 * Opens articles, plain URLs and search ads in one of three places: a custom tab, the in-app
 * BrowserActivity, or a generic VIEW intent. For articles and URLs, each open first asks the
 * binder to bind when custom tabs are enabled and supported, then checks again. Only a binder that
 * is already available sends the target to mCustomTabProvider; otherwise BrowserActivity starts
 * with an IntentImmutable built here. Opens of type ARTICLE also send an "Article Viewed" event
 * and a "teaser_opened" user event, labelled with the browser used. The custom tab look is set
 * once at construction and shared by all later opens.
 */
package de.caldetix.yana.internal.providers;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.ActivityOpenMode;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.models.ExploreStoryModel;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.internal.providers.interfaces.IArticleBrowserInteractor;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.ISearchAdBrowserInteractor;
import de.caldetix.yana.internal.providers.interfaces.IUrlBrowserInteractor;
import de.caldetix.yana.internal.services.interfaces.ICustomTabsBinder;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.intent.IIntentFlagsDecider;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;
import de.caldetix.yana.webviewarticle.BrowserActivity;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public final class BrowserInteractor implements IArticleBrowserInteractor,
                                                ISearchAdBrowserInteractor,
                                                IUrlBrowserInteractor {


    /**
     * Receives the toolbar colour and title setting once in init, then a share payload and target
     * URI on each custom tab open.
     */
    private final ICustomTabProvider mCustomTabProvider;
    private final IActivityNavigationProvider mNavigationProvider;
    private final IFeatureFlagsProvider mFeatureFlagsProvider;
    /**
     * Its supported and available states decide the path, and bind() is asked for only while it is
     * supported but not yet available.
     */
    private final ICustomTabsBinder mCustomTabBinder;
    private final IContextProvider mContextProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final IEventAttributesFactory mEventAttributesFactory;
    private final INetworkStatusProvider mNetworkStatusProvider;
    /**
     * Takes the "teaser_opened" user events built through mEventProviderFactory.
     */
    private final Analytics<? super Event> mUserEventsAnalytics;
    private final BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory mEventProviderFactory;
    private final IIntentFlagsDecider mIntentFlagsDecider;

    /**
     * resourceProvider is not kept; it is only read by init, which must run after
     * mCustomTabProvider is assigned because it configures that provider.
     */
    @Inject
    BrowserInteractor(final ICustomTabProvider customTabProvider,
                      final IActivityNavigationProvider navigationProvider,
                      final IResourceProvider resourceProvider,
                      final IFeatureFlagsProvider featureFlagsProvider,
                      final ICustomTabsBinder customTabBinder,
                      final IContextProvider contextProvider,
                      final IEventsAnalytics eventsAnalytics,
                      final IEventAttributesFactory eventAttributesFactory,
                      final INetworkStatusProvider networkStatusProvider,
                      final Analytics<? super Event> userEventsAnalytics,
                      final IIntentFlagsDecider intentFlagsDecider,
                      final BrowsableArticleUserEventProvider
                          .BrowsableArticleUserEventProvider_Factory eventProviderFactory) {

        mCustomTabProvider = Preconditions.get(customTabProvider);
        mNavigationProvider = Preconditions.get(navigationProvider);
        mFeatureFlagsProvider = Preconditions.get(featureFlagsProvider);
        mCustomTabBinder = Preconditions.get(customTabBinder);
        mContextProvider = Preconditions.get(contextProvider);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mEventAttributesFactory = Preconditions.get(eventAttributesFactory);
        mNetworkStatusProvider = Preconditions.get(networkStatusProvider);
        mUserEventsAnalytics = Preconditions.get(userEventsAnalytics);
        mEventProviderFactory = Preconditions.get(eventProviderFactory);
        mIntentFlagsDecider = Preconditions.get(intentFlagsDecider);
        init(resourceProvider);
    }

    @Override
    public void open(@NonNull final Article article,
                     @NonNull final Option<String> launcherId) {
        // Same as the three-argument open with no explore stories, so the custom tab gets
        // Option.none() as its explore model.
        open(article, launcherId, Option.<List<ExploreStoryModel>>none());
    }

    @Override
    public void open(@NonNull final Article article,
                     @NonNull final Option<String> launcherId,
                     @NonNull final Option<List<ExploreStoryModel>> exploreStories) {

        Preconditions.checkNotNull(article, "Article cannot be null.");
        // The article path may reach getNetworkStateFromProvider, which waits on the network
        // status synchronously, so callers must be off the main thread.
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.i("Opening article on a web page: %s.", article);

        // Binding is requested before the availability check below. If the binder is still not
        // available right after, this open falls back to BrowserActivity.
        bindToCustomTabs();

        // Built from the article alone; this value is what gets shared, tracked and passed to
        // BrowserActivity.
        final BrowsableArticle browsableArticle = BrowsableArticle
                .builder(article)
                .build();

        if(isCustomTabEnabledAndSupported() && mCustomTabBinder.isAvailable()) {
            openArticleInCustomTabs(article.url(), browsableArticle, exploreStories);
        }
        else {

            startBrowserActivity(browsableArticle, launcherId);

        }

    }

    @Override
    public void open(@NonNull final String url,
                     @NonNull final ActivityOpenMode mode) {
        Preconditions.checkNotNull(url, "url cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.d("Opening a weblink on a webpage: %s.", url);

        bindToCustomTabs();
        if(isCustomTabEnabledAndSupported() && mCustomTabBinder.isAvailable()) {
            // Plain URLs send no analytics events on either path.
            openUrlInCustomTabs(url, mode);
        }
        else {
            startBrowserActivity(url, mode);
        }
    }

    @Override
    public void openSearchAd(@NonNull final String url,
                             @NonNull final ActivityOpenMode mode) {
        Preconditions.checkNotNull(url, "url cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.d("Opening a weblink on a webpage: %s.", url);

        // Search ads skip the custom tab binding and BrowserActivity entirely. The URL serves as
        // both the intent data and the parsed Uri, and the system chooses the handling app.
        final IntentImmutable intentImmutable = new IntentImmutable.Builder()
                .withData(url)
                .build();
        // General VIEW intent, opened in the default app
        mNavigationProvider.startActivity(intentImmutable,
                Intent.ACTION_VIEW,
                Uri.parse(url));
    }

    /**
     * Articles always open with DEFAULT_REUSE_TASK_IF_EXISTS and the app referrer from getReferer.
     * Events go out first, then the share payload and explore stories are set on the provider
     * ahead of openUri.
     */
    private void openArticleInCustomTabs(final String url,
                                         final BrowsableArticle article,
                                         final Option<List<ExploreStoryModel>> exploreStories) {
        sendEvents(article, "Chrome");
        // The article is wrapped in an Option, unlike the URL path, which passes the bare string.
        mCustomTabProvider.setSharePayload(Option.ofObj(article));
        mCustomTabProvider.setExploreStoryModel(exploreStories);

        // Bouncer for URIS where Scheme is missing
        mCustomTabProvider.openUri(
                getUri(url),
                getReferer(),
                ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS);
    }

    /**
     * The click event goes first, then the user event; both are skipped for anything but ARTICLE.
     */
    private void sendEvents(final BrowsableArticle article,
                            final String browser) {
        sendClickedEvent(article, browser);
        sendUserEvent(article);
    }

    private void sendUserEvent(final BrowsableArticle article) {
        // Only ARTICLE items send an event; every other type reaches the empty default.
        switch (article.type()) {
            case ARTICLE:
                mUserEventsAnalytics.send(
                        mEventProviderFactory
                                .create(Preconditions.get("teaser_opened"))
                                .from(Preconditions.get(article)));
            default:
                // NOP
        }
    }

    private void sendClickedEvent(final BrowsableArticle article,
                                  final String browser) {
        switch (article.type()) {
            case ARTICLE:
                // Attributes come from getAttributes, which adds the browser label and the current
                // network state.
                mEventsAnalytics.tagEvent(
                        "Article Viewed",
                        getAttributes(article,
                                browser));
            default:
                // NOP
        }
    }

    private void openUrlInCustomTabs(final String url,
                                     final ActivityOpenMode activityOpenMode) {
        // The share payload is the raw URL string, and no explore stories are set here.
        mCustomTabProvider.setSharePayload(url);
        // Bouncer for URIS where Scheme is missing
        mCustomTabProvider.openUri(
                getUri(url),
                getReferer(),
                activityOpenMode);
    }

    private void bindToCustomTabs() {
        // Asks for a bind only when custom tabs could be used and no connection is available yet,
        // so repeated opens do not bind again once one is available.
        if(isCustomTabEnabledAndSupported() && !mCustomTabBinder.isAvailable()) {
            Preconditions
                    .get(mCustomTabBinder)
                    .bind();
        }
    }

    private boolean isCustomTabEnabledAndSupported() {
         return mFeatureFlagsProvider.isCustomTabEnabled() && mCustomTabBinder.isSupported();
    }

    private static URI getUri(final String inUrl) {
        // URI.create throws IllegalArgumentException for a string that is not a valid URI, such as
        // one containing spaces, before any scheme is added.
        final URI uri = URI.create(inUrl);
        return Option
                .ofObj(uri.getScheme())
                .match(s -> uri,
                        () -> URI.create("http://" + inUrl));
    }

    /**
     * Only this article path labels its events "WebView"; the URL overload below sends none.
     */
    private void startBrowserActivity(final BrowsableArticle article,
                                      final Option<String> launcherId) {

        sendEvents(article, "WebView");
        mNavigationProvider.startActivity(
                getOpeningIntent(article, launcherId),
                BrowserActivity.class);
    }

    private void startBrowserActivity(final String url,
                                      final ActivityOpenMode activityOpenMode) {
        mNavigationProvider.startActivity(
                getIntent(url, activityOpenMode),
                BrowserActivity.class);
    }

    @NonNull
    private IntentImmutable getOpeningIntent(final BrowsableArticle article,
                                             final Option<String> launcherId) {
        // With a launcher id, the intent also carries it under the LAUNCHER_ID extra; without one,
        // only the article extra is set.
        return launcherId
                .map(s -> this.getIntent("article", article, s))
                .orDefault(() -> this.getIntent("article", article));
    }

    @NonNull
    private IntentImmutable getIntent(final String type,
                            final BrowsableArticle article,
                            final String launcherId) {
        // Article intents always take the flags the decider gives for
        // DEFAULT_REUSE_TASK_IF_EXISTS.
        return new IntentImmutable.Builder()

                .withExtra(type, article)
                .withExtra("de.caldetix.yana.extra.LAUNCHER_ID",
                        launcherId)
                .withFlags(mIntentFlagsDecider
                        .getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build();

    }

    @NonNull
    private IntentImmutable getIntent(final String type,
                                      final BrowsableArticle article) {
        return new IntentImmutable.Builder()
                .withExtra(type, article)
                .withFlags(mIntentFlagsDecider
                        .getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                .build();
    }

    @NonNull
    private IntentImmutable getIntent(final String url,
                                      final ActivityOpenMode activityOpenMode) {
        // URL intents carry the address under the "url" extra and take the flags for the caller's
        // open mode.
        return new IntentImmutable.Builder()
                .withExtra("url", url)
                .withFlags(mIntentFlagsDecider
                        .getIntentFlags(activityOpenMode))
                .build();
    }

    private void init(@NonNull final IResourceProvider resourceProvider) {
        // Runs once per instance, so every custom tab opened through it shares a white toolbar
        // with the page title shown.
        mCustomTabProvider.setToolbarColor(Preconditions.get(resourceProvider)
                .getColor(android.R.color.white));
        mCustomTabProvider.setShowTitle(true);
    }

    private String getReferer() {
        return mContextProvider.getPackageName()
                .map(s -> "android-app://" + s)
                .orDefault(() -> "android-app://de.caldetix.yana");
    }

    private Map<String, Object> getAttributes(final @NonNull BrowsableArticle article,
                                              final String browser) {
        Timber.d("Article <%s>, has been opened.", article);
        // Factory attributes go in first, so the "Browser" and "Network" entries put after them
        // replace any keys of the same name.
        final Map<String, Object> map = new HashMap<>(10);
        map.putAll(mEventAttributesFactory.browsableArticleEventAttributes(article));
        map.put("Browser", browser);
        map.put("Network", getNetworkStateFromProvider());
        return map;
    }

    private String getNetworkStateFromProvider() {
        // Blocks until isConnectedOnce yields a value, then maps it to the NetworkState label used
        // for the "Network" attribute.
        return INetworkStatusProvider.NetworkState.getNetworkState(
                mNetworkStatusProvider.isConnectedOnce()
                                      .toBlocking()
                                      .value());
    }

}
