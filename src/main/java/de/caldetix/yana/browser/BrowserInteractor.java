/*
 * Opens articles and plain URLs either in a custom tab or in the in-app BrowserActivity, and
 * records analytics for article opens. The article and URL open methods first request a binding
 * when custom tabs are enabled by feature flag and supported but not yet available. They take the
 * custom tab route only if the binder reports available at the check that follows; otherwise they
 * start BrowserActivity with an intent carrying the article or URL. The constructor configures the
 * shared custom tab provider once, and per-open settings are put on that same provider right
 * before openUri. Search ads skip both routes and go straight to an ACTION_VIEW intent.
 */
package de.caldetix.yana.browser;

import android.content.Intent;
import android.net.Uri;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.IEventAttributesFactory;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider;
import de.caldetix.yana.browser.intent.IIntentFlagsDecider;
import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.beans.BrowsableArticle;
import de.caldetix.yana.internal.beans.Event;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.IActivityNavigationProvider;
import de.caldetix.yana.internal.providers.IContextProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.network.api.json.BrowsableArticleUserEventProvider;
import de.caldetix.yana.useranalytics.IUserEventProvider;
import de.caldetix.yana.webviewarticle.BrowserActivity;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Generate the intent for starting the web browser.
 * Tries to use Chrome custom tabs.
 */
@SuppressWarnings({ "PMD.CyclomaticComplexity", "PMD.TooManyMethods" })
public final class BrowserInteractor implements IArticleBrowserInteractor, IUrlBrowserInteractor, ISearchAdBrowserInteractor {
    
    // Shared custom tab provider: toolbar and title are set once in init, while share payload,
    // explore stories and browser name are set on it per open.
    private final ICustomTabProvider mCustomTabProvider;
    private final IActivityNavigationProvider mNavigationProvider;
    private final IFeatureFlagsProvider mFeatureFlagsProvider;
    // Answers both whether custom tabs are supported and whether a connection is available now;
    // bind is requested lazily from the open methods.
    private final ICustomTabsBinder mCustomTabBinder;
    private final IContextProvider mContextProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final IEventAttributesFactory mEventAttributesFactory;
    private final INetworkStatusProvider mNetworkStatusProvider;
    private final Analytics<? super Event> mUserEventsAnalytics;
    private final BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory mEventProviderFactory;
    private final IIntentFlagsDecider mIntentFlagsDecider;

    @Inject
    @SuppressWarnings("PMD.ExcessiveParameterList")
    BrowserInteractor(
            ICustomTabProvider customTabProvider,
            IActivityNavigationProvider navigationProvider,
            IResourceProvider resourceProvider,
            IFeatureFlagsProvider featureFlagsProvider,
            ICustomTabsBinder customTabBinder,
            IContextProvider contextProvider,
            IEventsAnalytics eventsAnalytics,
            IEventAttributesFactory eventAttributesFactory,
            INetworkStatusProvider networkStatusProvider,
            Analytics<? super Event> userEventsAnalytics,
            IIntentFlagsDecider intentFlagsDecider,
            BrowsableArticleUserEventProvider.BrowsableArticleUserEventProvider_Factory eventProviderFactory)
    {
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
        // init runs last because it configures mCustomTabProvider, which must already be assigned.
        init(resourceProvider);
    }

    // Same as the three-argument overload with no explore stories.
    @Override
    public void open(final Article article, final Option<String> i_OptLauncherId) {
        open(article, i_OptLauncherId, Option.none());
    }

    // Must run off the main thread (assertWorkerThread); the analytics path below blocks while
    // reading the network state.
    @SuppressWarnings({"unchecked", "PMD.AccessorMethodGeneration"})
    @Override
    public void open(final Article article, final Option<String> i_OptLauncherId, final Option<List<ExploreStoryModel>> i_OptExploreStory) {
        Preconditions.checkNotNull(article, "Article cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.i("Opening article on a web page: %s.", article); 

        // Only requests a binding; the isAvailable check below decides the route for this call, so
        // if the binder is not yet available this open falls back to BrowserActivity.
        bindToCustomTabs();

        // The article is wrapped once, so both routes and their events use the same
        // BrowsableArticle.
        final BrowsableArticle bArticle = BrowsableArticle.builder(article).build();
        // Example: flag on, supported and available gives a custom tab for article.url() with the
        // explore stories; any of these false gives BrowserActivity, where the launcher id goes
        // into the intent. The launcher id is not used on the custom tab route.
        if (isCustomTabEnabledAndSupported() && mCustomTabBinder.isAvailable()) {
            openArticleInCustomTabs(article.url(), bArticle, i_OptExploreStory);
        } else {
            startBrowserActivity(bArticle, i_OptLauncherId);
        }
    }

    @Override
    public void open(final String url, final ActivityOpenMode activityOpenMode) {
        Preconditions.checkNotNull(url, "url cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.d("Opening a weblink on a webpage: %s.", url);

        bindToCustomTabs();

        // URL opens send no analytics on either route.
        if (isCustomTabEnabledAndSupported() && mCustomTabBinder.isAvailable()) {
            openUrlInCustomTabs(url, activityOpenMode);
        } else {
            startBrowserActivity(url, activityOpenMode);
        }
    }

    @Override
    public void openSearchAd(final String url, final ActivityOpenMode activityOpenMode) {
        Preconditions.checkNotNull(url, "url cannot be null.");
        de.caldetix.yana.android.utils.helpers.Preconditions.assertWorkerThread();
        Timber.d("Opening a weblink on a webpage: %s.", url);
        // Hands the navigation provider an intent with the URL as data, plus ACTION_VIEW and the
        // parsed Uri; no binding and no events.
        mNavigationProvider.startActivity(
            new IntentImmutable.Builder().withData(url).build(),
            Intent.ACTION_VIEW,
            Uri.parse(url)
        );

    }

    private void openArticleInCustomTabs(
                                         final String url,
                                         final BrowsableArticle i_Article,
                                         final Option<List<ExploreStoryModel>> i_ExploreStoryModel) {
        final CustomTabBrowser browser = mCustomTabBinder.getCustomTabBrowser();

        // Browser label used both as the analytics Browser attribute and as the provider's browser
        // name. OTHER and NONE share "OtherCustomTabs"; any other constant leaves null, which is
        // then sent and set as is.
        final String browserName;
        switch (browser) {
            case CHROME:
                browserName = "Chrome";
                break;
            case SAMSUNG:
                browserName = "SamsungBrowser";
                break;
            case OTHER:
            case NONE:
                browserName = "OtherCustomTabs";
                break;
            default:
                browserName = null;
        }

        // --- Send events ----------------------------------------------------

        sendEvents(i_Article, browserName);

        // -------------------------
        // --- Custom Tab
        // -------------------------

        mCustomTabProvider.setSharePayload(Option.ofObj(i_Article));
        // These per-open settings are set before openUri, so this tab carries the article as share
        // payload, the explore stories and the browser name.
        mCustomTabProvider.setExploreStoryModel(i_ExploreStoryModel);
        mCustomTabProvider.setBrowser(browserName);
        // Article tabs always use DEFAULT_REUSE_TASK_IF_EXISTS, unlike URL tabs, which take the
        // caller's mode.
        mCustomTabProvider.openUri(getUri(url), getReferer(), ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS);
    }

    // Tag event first, then user event; each one does nothing unless the article type is ARTICLE.
    private void sendEvents(final BrowsableArticle i_Article, final String i_Browser) {
        sendClickedEvent(i_Article, i_Browser);
        sendUserEvent(i_Article);
    }

    @SuppressWarnings({"PMD.SingularField", "PMD.UnusedLocalVariable"})
    private void sendUserEvent(final BrowsableArticle i_Article) {
        switch (i_Article.type()) {
            case ARTICLE:
                final Analytics<? super Event> analytics = mUserEventsAnalytics;
                final String eventType = "teaser_opened";
                // A new event provider is made per call for the "teaser_opened" type; it turns the
                // article into the Event that is sent.
                final IUserEventProvider<BrowsableArticle> provider = mEventProviderFactory.create(eventType);
                analytics.send(provider.from(i_Article));
                break;
            default:
                return;
        }
    }

    private void sendClickedEvent(final BrowsableArticle i_Article, final String i_Browser) {
        switch (i_Article.type()) {
            case ARTICLE:
                // The attributes are built here, and building them blocks on the network state
                // lookup.
                mEventsAnalytics.tagEvent("Article Viewed", getAttributes(i_Article, i_Browser));
                break;
            default:
                return;
        }
    }

    private void openUrlInCustomTabs(final String url, final ActivityOpenMode activityOpenMode) {
        // For plain URLs the share payload is the raw URL string, not an article.
        mCustomTabProvider.setSharePayload(url);
        mCustomTabProvider.openUri(getUri(url), getReferer(), activityOpenMode);
    }

    private void bindToCustomTabs() {        
        // Binds only while custom tabs are allowed and not yet available, so once the binder
        // reports available, later opens skip binding.
        if (isCustomTabEnabledAndSupported() && !mCustomTabBinder.isAvailable()) {
            Preconditions.get(mCustomTabBinder).bind();
        }
    }

    private boolean isCustomTabEnabledAndSupported() {
        // Both the feature flag and device support must hold; availability is checked separately
        // by callers.
        return mFeatureFlagsProvider.isCustomTabEnabled() && mCustomTabBinder.isSupported();
    }

    private static URI getUri(final String url) {
        final URI uri = URI.create(url);
        return Option.ofObj(uri.getScheme())
                     .match(scheme -> uri, () -> URI.create("http://" + url));
    }

    private void startBrowserActivity(final BrowsableArticle i_Article, final Option<String> i_OptLauncherId) {
        // The WebView route sends the same two events, with the fixed browser label "WebView".
        sendEvents(i_Article, "WebView");

        mNavigationProvider.startActivity(
            getOpeningIntent(i_Article, i_OptLauncherId), 
            BrowserActivity.class
        );
    }

    private void startBrowserActivity(final String i_Url, final ActivityOpenMode activityOpenMode) {
        // The URL fallback sends no events and passes the caller's open mode to the flag decider.
        mNavigationProvider.startActivity(getIntent(i_Url, activityOpenMode), BrowserActivity.class);
    }

    private IntentImmutable getOpeningIntent(final BrowsableArticle i_Article, final Option<String> i_OptLauncherId) {
        // With a launcher id the intent also carries it under the LAUNCHER_ID extra; without one
        // only the article goes in, under the "article" key.
        return i_OptLauncherId.map(launcherID -> getIntent("article", i_Article, launcherID))
                              .orDefault(() -> getIntent("article", i_Article));
    }

    private IntentImmutable getIntent(final String bundle, final BrowsableArticle i_BrowsableArticle, final String launcherId) {
        return new IntentImmutable.Builder()
                                  .withExtra(bundle, i_BrowsableArticle)
                                  .withExtra("de.caldetix.yana.extra.LAUNCHER_ID", launcherId)
                                  .withFlags(mIntentFlagsDecider.getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                                  .build();
    }

    private IntentImmutable getIntent(final String bundle, final BrowsableArticle i_BrowsableArticle) {
        return new IntentImmutable.Builder()
                                  .withExtra(bundle, i_BrowsableArticle)
                                  .withFlags(mIntentFlagsDecider.getIntentFlags(ActivityOpenMode.DEFAULT_REUSE_TASK_IF_EXISTS))
                                  .build();
    }

    // The URL goes into the "url" extra, and the flags come from the caller's mode rather than the
    // fixed article mode.
    private IntentImmutable getIntent(final String i_Url, final ActivityOpenMode activityOpenMode) {
        return new IntentImmutable.Builder()
                                  .withExtra("url", i_Url)
                                  .withFlags(mIntentFlagsDecider.getIntentFlags(activityOpenMode))
                                  .build();
    }

    private void init(final IResourceProvider i_ResourceProvider) {
        // Runs once from the constructor; these settings stay on the shared provider for every
        // later tab.
        mCustomTabProvider.setToolbarColor(Preconditions.get(i_ResourceProvider)
                                                        .getColor(android.R.color.white));
        mCustomTabProvider.setShowTitle(true);
    }

    private String getReferer() {
        return mContextProvider.getPackageName()
                               .map(name -> "android-app://" + name)
                               .orDefault(() -> "android-app://de.caldetix.yana"); 
    }

    private Map<String, Object> getAttributes(final BrowsableArticle i_Article, final String i_Browser) { 
        Timber.d("Article <%s>, has been opened.", i_Article);

        // Factory attributes go in first, so the Browser and Network entries put afterwards
        // overwrite any keys with the same names.
        final Map<String, Object> attributes = new HashMap<>(10);
        attributes.putAll(mEventAttributesFactory.browsableArticleEventAttributes(i_Article));
        attributes.put("Browser", i_Browser);
        attributes.put("Network", getNetworkStateFromProvider());
        return attributes;
    }

    private String getNetworkStateFromProvider() {

        // toBlocking().value() waits on the calling thread for the single connectivity result, so
        // this must not run on the main thread; the open methods assert a worker thread.
        return INetworkStatusProvider.NetworkState.getNetworkState(
            mNetworkStatusProvider.isConnectedOnce()
                                  .toBlocking()
                                  .value()
        );
    }
}
