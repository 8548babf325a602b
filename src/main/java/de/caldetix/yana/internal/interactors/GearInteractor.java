/*
 * Bridges a connected Gear device and the app's articles. The connection callbacks keep the
 * current IGearConnection in an atomic option and the per-message subscriptions in mSubscriptions.
 * Incoming bytes are decoded from UTF-8 JSON into a GearResponse, whose type selects an action:
 * resend top news, open an article in the browser, or record teaser or app-open analytics. Sending
 * starts a top news fetch and waits for it to finish or fail. It then takes the first non-empty
 * top news list from the store, converts it to teasers and sends it as a Gson-encoded GearMessage.
 */
package de.caldetix.yana.internal.interactors;

import com.google.gson.Gson;

import de.caldetix.yana.android.services.interfaces.IGearConnection;
import de.caldetix.yana.browser.IArticleBrowserInteractor;
import de.caldetix.yana.common.analytics.GearAnalytics;
import de.caldetix.yana.common.utils.helpers.BulletPointHelper;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.interactors.interfaces.IGearInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.Id;
import de.caldetix.yana.internal.providers.IHtmlProvider;
import de.caldetix.yana.internal.providers.IJsonModelProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService;
import de.caldetix.yana.internal.utils.AtomicOption;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.network.api.json.GearMessage;
import de.caldetix.yana.network.api.json.GearResponse;
import de.caldetix.yana.network.api.json.GearTeaser;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public class GearInteractor implements IGearInteractor {
    /**
     * Used both to decode incoming payloads and to encode outgoing messages, so the two directions
     * agree on UTF-8.
     */
    private static final Charset CHARSET = Charset.forName("UTF-8");
    /**
     * Logged as the payload size when onReceiveData gets no bytes; a 512-byte payload logs 512, a
     * missing one logs -1.
     */
    private static final int DEFAULT_ERROR_INT = -1;
    /**
     * Values compared against GearResponse.type(); each one selects a single branch of
     * processResponse.
     */
    private static final String GEAR_REFRESH_EVENT_TYPE = "news";
    private static final String GEAR_OPEN_NEWS_ITEM_EVENT_TYPE = "openNewsItem";
    private static final String GEAR_TEASER_VIEWED_EVENT_TYPE = "teaserViewed";
    private static final String GEAR_TEASER_SUMMARY_READ_EVENT_TYPE = "summaryRead";
    private static final String GEAR_APP_OPENED_EVENT_TYPE = "appOpened";
    private final IArticleDataModel mArticleDataModel;
    private final IJsonModelProvider mJsonModelProvider;
    private final IArticleBrowserInteractor mBrowserInteractor;
    /**
     * Empty while no device is connected. isConnected, processData and the final send step all
     * read it, so a disconnect during a send is noticed.
     */
    private final AtomicOption<IGearConnection> mGearConnection = new AtomicOption<>();
    private final ISchedulerProvider mSchedulerProvider;
    private final GearAnalytics mGearAnalytics;
    private final ITopNewsArticlesService mTopNewsArticlesService;
    private final IHtmlProvider mHtmlProvider;
    /**
     * Not final because onCreate swaps in a new CompositeSubscription; each processed message adds
     * its own composite here.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public GearInteractor(final IArticleDataModel articleDataModel,
                          final IJsonModelProvider jsonModelProvider,
                          final IArticleBrowserInteractor browserInteractor,
                          final ISchedulerProvider schedulerProvider,
                          final GearAnalytics gearAnalytics,
                          final ITopNewsArticlesService topNewsArticlesService,
                          final IHtmlProvider htmlProvider,
                          final INetworkStatusProvider networkStatusProvider) {
        mArticleDataModel = Preconditions.get(articleDataModel);
        mJsonModelProvider = Preconditions.get(jsonModelProvider);
        mBrowserInteractor = Preconditions.get(browserInteractor);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
        mGearAnalytics = Preconditions.get(gearAnalytics);
        mTopNewsArticlesService = Preconditions.get(topNewsArticlesService);
        mHtmlProvider = Preconditions.get(htmlProvider);
        Preconditions.get(networkStatusProvider);
    }

    @Override
    public void onCreate() {
        // Clearing first means a restarted interactor treats the device as disconnected until
        // onConnected is called again.
        clearConnection();
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void onError(final int channelId,
                        final String error,
                        final int errorCode) {
        Timber.e("Received an error from the Gear on channel <%d> " +
                        "with error <%s> and code <%d>.",
                channelId,
                error,
                errorCode);
    }

    @Override
    public void onReceiveData(final int channelId,
                              final Option<byte[]> data) {

        Timber.d("Received data from the Gear on " +
                        "channel <%d> with data size <%d>.",
                channelId,
                data.map(bytes -> bytes.length)
                        .orDefault(() -> DEFAULT_ERROR_INT));

        // Missing data still adds an empty subscription, so both branches of match return a
        // Subscription.
        mSubscriptions.add(data.match(this::processData,
                () -> {
                    Timber.e("Received invalid data.");
                    return Subscriptions.empty();
                }));
    }

    @Override
    public void onConnectionLost(final int channelId) {
        Timber.d("Connection to a Gear has been lost because of <%d>.", channelId);
        clearConnection();
    }

    @Override
    public void onConnected(final Option<IGearConnection> gearConnection) {
        // The option is stored as given, so an empty option leaves the interactor disconnected,
        // yet the connected analytics event is still sent.
        mGearConnection.set(gearConnection);
        mGearAnalytics.gearConnected();
    }

    @Override
    public Observable<Unit> sendArticlesToGearOnce() {

        // When disconnected, the result completes without emitting, so callers see neither an item
        // nor an error.
        return isConnected() ? sendArticlesToGear(mArticleDataModel) : gearNotConnectedOnce();
    }

    private Observable<Unit> gearNotConnectedOnce() {
        Timber.d("Unable to send articles to the Gear as it is not connected.");
        return Observable.empty();
    }

    /**
     * True while a connection stored by onConnected has not been cleared by onCreate or
     * onConnectionLost.
     */
    public boolean isConnected() {
        return mGearConnection.get().isSome();
    }

    private Subscription processData(final byte[] data) {

        // The error branch covers a missing connection. The parsed response is passed on as an
        // option, so processResponse also runs for payloads that did not yield a GearResponse, and
        // its filters then do nothing.
        return mGearConnection.get()
                .flatMap(connection -> Option.ofObj(getGearResponse(data)))
                .match(this::processResponse,
                        () -> {
                            Timber.e("Unable to process Gear response.");
                            return Subscriptions.empty();
                        });
    }

    private Subscription processResponse(final Option<GearResponse> gearResponse) {
        Timber.d("Message received from the Gear: %s", gearResponse);

        final CompositeSubscription result = new CompositeSubscription();

        // Refresh branch: for type news this sends the current top news; any other type, or an
        // empty response, yields Observable.empty, which completes at once. Subscription and
        // observation both run on the computation scheduler.
        result.add(gearResponse
                .filter(response -> GEAR_REFRESH_EVENT_TYPE.equals(response.type()))
                .match(response -> sendArticlesToGear(mArticleDataModel), Observable::empty)
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.computation())
                .subscribe(Functional::ignore,
                        error -> Timber.e(error, "Unable to send data to Gear.")));

        // Each of the next three branches gets an article id only when the response type matches.
        // A response of type openNewsItem with optional data 42 yields Some(42) here and none in
        // the other two, so only this branch looks up and opens an article.
        result.add(getArticleByIdFromGearResponseByResponseTypeOnce(
                getArticleIdFromGearResponseByResponseType(gearResponse,
                        GEAR_OPEN_NEWS_ITEM_EVENT_TYPE))
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.computation())
                .subscribe(this::openArticle,
                        error -> Timber.e(error, "Unable to open Article.")));

        result.add(getArticleByIdFromGearResponseByResponseTypeOnce(
                getArticleIdFromGearResponseByResponseType(gearResponse,
                        GEAR_TEASER_VIEWED_EVENT_TYPE))
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.computation())
                .subscribe(this::sendTeaserViewedAnalytics,
                        error -> Timber.e(error, "Unable to send teaser viewed analytics.")));

        result.add(getArticleByIdFromGearResponseByResponseTypeOnce(
                getArticleIdFromGearResponseByResponseType(gearResponse,
                        GEAR_TEASER_SUMMARY_READ_EVENT_TYPE))
                .subscribeOn(mSchedulerProvider.computation())
                .observeOn(mSchedulerProvider.computation())
                .subscribe(this::sendTeaserSummaryReadAnalytics,
                        error -> Timber.e(error, "Unable to send teaser summary read analytics.")));

        // The app-opened event carries no article, so it is handled synchronously here and adds
        // nothing to the returned composite.
        gearResponse
                .map(GearResponse::type)
                .filter(GEAR_APP_OPENED_EVENT_TYPE::equals)
                .ifSome(type -> sendAppOpenedAnalytics());

        // onReceiveData adds this composite to mSubscriptions, so all branches live in the
        // interactor's current composite.
        return result;
    }

    /**
     * Receives the id already extracted; the type check happens in
     * getArticleIdFromGearResponseByResponseType.
     */
    private Observable<Article> getArticleByIdFromGearResponseByResponseTypeOnce(
            final Option<String> articleId) {
        return getArticleByIdOnce(articleId);
    }

    private Option<String> getArticleIdFromGearResponseByResponseType(
            final Option<GearResponse> response,
            final String type) {
        // The id comes from the response's optional data, so a matching type without data also
        // yields none.
        return response
                .filter(gearResponse -> type.equals(gearResponse.type()))
                .flatMap(GearResponse::optionalData);
    }

    /**
     * Fetches and returns the article for a given id
     *
     * @param articleIdOption The optional article id
     * @return The article for the given id
     */
    private Observable<Article> getArticleByIdOnce(final Option<String> articleIdOption) {
        // first() takes the article's current value and ends the stream. If the stream completes
        // without emitting, it errors with NoSuchElementException, which the subscribers in
        // processResponse log.
        return (Observable<Article>) articleIdOption
                /**
                 * Create Id from string
                 */
                .map(Id::from)
                /**
                 * Now map to an article stream for that id
                 */
                .map(articleId -> mArticleDataModel
                        .getArticleOnceAndStream(articleId)
                        .first())
                /**
                 * If no id is present no article will be fetched
                 */
                .orDefault(Observable::empty);
    }

    private void sendTeaserViewedAnalytics(Article article) {
        mGearAnalytics.teaserViewed(article);
    }

    private void sendTeaserSummaryReadAnalytics(Article article) {
        mGearAnalytics.teaserSummaryRead(article);
    }

    private void openArticle(final Article article) {
        // The second argument to open is left empty; the tap analytics event is recorded after the
        // open call.
        mBrowserInteractor.open(article, Option.none());
        mGearAnalytics.teaserTappedToOpen(article);
    }

    private void sendAppOpenedAnalytics() {
        mGearAnalytics.appOpened();
    }

    private Observable<Unit> sendArticlesToGear(final IArticleDataModel dataModel) {
        Preconditions.checkNotNull(dataModel, "Article Data Model cannot be null.");
        Timber.d("Sending Articles to the Gear.");

        // The steps run in order: wait for a fetch to end, read the first non-empty top news list,
        // convert it to teasers, then encode and send. The connection is read only at the last
        // step because the device may disconnect while the fetch runs. In that case the chain
        // completes without sending.
        return fetchTopNewsOnce()
                .flatMap(getTopNewsFromStoreOnce(dataModel))
                .flatMap(shortArticleList -> toGearTeasersOnce(shortArticleList, mHtmlProvider))
                .doOnNext(shortArticleList ->
                        Timber.d("Sending articles to Gear <%s>.", shortArticleList))
                .map(GearInteractor::toRawBytes)
                .flatMap(bytes -> getConnection().match(
                        gearConnection -> gearConnection.send(bytes),
                        () -> {
                            Timber.i("Gear has disconnected while sending.");
                            return Observable.empty();
                        }));
    }

    /**
     * Wraps the teasers in a GearMessage and encodes its Gson JSON as UTF-8, the charset also used
     * when decoding responses.
     */
    private static byte[] toRawBytes(final List<GearTeaser> shortArticleList) {
        final GearMessage message = GearMessage
                .builder()
                .data(shortArticleList)
                .build();

        return new Gson()
                .toJson(message)
                .getBytes(CHARSET);

    }

    /**
     * Converts each article in collection order. toList emits one list after the source completes,
     * so an empty collection would give one empty list.
     */
    private static Observable<List<GearTeaser>> toGearTeasersOnce(
            final Collection<Article> topNews,
            final IHtmlProvider htmlProvider) {
        return Observable
                .from(topNews)
                .map(article -> toGearTeaser(article, htmlProvider))
                .toList();
    }

    private Func1<Unit, Observable<Collection<Article>>> getTopNewsFromStoreOnce(
            final IArticleDataModel dataModel) {
        // Waits for the first non-empty list in the store. If the store never has top news,
        // nothing is sent; if the stream completes first, first() signals an error instead.
        return unit ->
                dataModel.getTopNewsOnceAndStream()
                        .filter(topNews -> !topNews.isEmpty())
                        .first();
    }

    /**
     * Requests fetching the TopNews and emits once the fetch has finished or failed.
     *
     * @return Observable of fetch completed
     */
    private Observable<Unit> fetchTopNewsOnce() {
        // request fetching the top news
        mTopNewsArticlesService.fetchArticles();

        // wrap fetch into observable and wait until fetch is finished
        return Observable.amb(
                mTopNewsArticlesService
                        .getObserveDistinctErrorOnceAndStream()
                        .compose(Transformers.choose())
                        .map(Unit::asUnit),
                mTopNewsArticlesService
                        .getFetchInProgressOnceAndStream()
                        .filter(progress -> !progress.isInProgress())
                        .map(Unit::asUnit))
                .first();
    }

    /**
     * Translates the passed on {@link Article} model to a GearTeaser
     *
     * @param article      The article to be translated
     * @param htmlProvider The IHTML provider
     * @return The translated GearTeaser object
     */
    static GearTeaser toGearTeaser(final Article article,
                                   final IHtmlProvider htmlProvider) {
        Preconditions.checkNotNull(article, "Article cannot be null.");
        Preconditions.checkNotNull(htmlProvider, "HtmlProvider cannot be null");

        // The short title is preferred and the full title is used only when there is none. Preview
        // text is split into bullet points through the HTML provider, and a missing image URL
        // becomes null.
        return GearTeaser
                .builder()
                .id(article.id())
                .title(article
                        .shortTitle()
                        .orDefault(article::title))
                .source(article.source())
                .previewBulletPoints(BulletPointHelper.INSTANCE.split(
                        article.previewText(), htmlProvider))
                .imageUrl(article.imageUrl().orNull())
                .build();
    }


    /**
     * A null array gives an empty option without calling the JSON provider. Otherwise the bytes
     * are decoded as UTF-8 and handed to fromJson.
     */
    private Option<GearResponse> getGearResponse(final byte[] data) {
        return Option.ofObj(data)
                .flatMap(bytes -> mJsonModelProvider.fromJson(new String(bytes, CHARSET),
                        GearResponse.class));
    }

    private void clearConnection() {
        mGearConnection.set(Option.none());
    }

    /**
     * Package-private accessor for the current connection; sendArticlesToGear reads it at the
     * moment of sending.
     */
    Option<IGearConnection> getConnection() {
        return mGearConnection.get();
    }
}
