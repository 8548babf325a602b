/*
 * Backs a legal-information web screen: it builds the URL of the legal page, handles links clicked
 * inside that page, and reports screen views and events to analytics. The view calls the public
 * on… methods, which publish into RxProxy streams. subscribeToData subscribes to those streams on
 * the computation scheduler and sends each value to a private handler. getUrlStream checks
 * connectivity first. It then loads the static files and the user's language to pick a URL, or
 * shows an offline dialog that lets the user leave or retry.
 */
package de.caldetix.yana.legal;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.beans.StaticFiles;
import de.caldetix.yana.internal.models.BundleImmutable;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.providers.DialogChoice;
import de.caldetix.yana.internal.providers.IDialogProvider;
import de.caldetix.yana.internal.providers.INavigationProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.IToastProvider;
import de.caldetix.yana.internal.providers.interfaces.IRandomProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.RetryWithDelay;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.TextUtils;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.internal.utils.rx.extensions.RxInteropKt;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.network.api.IEndpoint;
import de.caldetix.yana.viewmodel.RetainedViewModel;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Completable;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class LegalViewModel extends RetainedViewModel {
    
    private final IActionbarProvider mActionbarProvider;
    /**
     * Carries screen names from onNewScreenTagged to tagScreenOpened. mEventProxy,
     * mWebViewSchemeProxy and mPageLoadedProxy connect their own publish methods to their
     * consumers in the same way.
     */
    private final IRxProxy<String> mScreenProxy;
    private final ISystemInfoProvider mInfoProvider;
    private final IToastProvider mToastProvider;
    private final IResourceProvider mResourceProvider;
    private final IEventsAnalytics mEventsAnalytics;
    private final IRxProxy<Unit> mPageLoadedProxy;
    private final INetworkStatusProvider mNetworkProvider;
    private final IDialogProvider mDialogProvider;
    private final IDataModel mDataModel;
    private final INavigationProvider mNavigationProvider;
    private final IEndpoint mBaseEndpoint;
    private final IRxProxy<String> mEventProxy;
    private final IWebViewSchemeProvider mWebViewSchemeProvider;
    private final IRxProxy<String> mWebViewSchemeProxy;
    private final ILegalPreferences mLegalPreferences;
    private final IRandomProvider mRandomProvider;
    private final ILegalUserActionInteractor mLegalUrlInteractor;
    @Override
    protected IBundle getRetainedState() {
       return BundleImmutable.EMPTY;
    }

    public boolean isJavascriptEnabled() {
        return true;
    }

    @Inject
    public LegalViewModel(
            final IResourceProvider resourceProvider,
            final ISystemInfoProvider infoProvider,
            final IDialogProvider dialogProvider,
            final INetworkStatusProvider networkProvider,
            final INavigationProvider navigationProvider,
            final IDataModel dataModel,
            final IActionbarProvider actionbarProvider,
            final IEventsAnalytics eventsAnalytics,
            final IWebViewSchemeProvider webViewSchemeProvider,
            final ILegalPreferences legalPreferences,
            final ISchedulerProvider schedulerProvider,
            final ILegalUserActionInteractor legalUserActionInteractor,
            final IToastProvider toastProvider,
            @Named("BASE_API_URL_CONFIG") final IEndpoint baseEndpoint,
            final IRandomProvider randomProvider) {

        super(schedulerProvider, true);

        // The proxies are built before anything else, so the public on… methods can publish into
        // them from any point after construction.
        mScreenProxy = RxProxy.create();
        mEventProxy = RxProxy.create();
        mWebViewSchemeProxy = RxProxy.create();
        mPageLoadedProxy = RxProxy.create();

        mResourceProvider = Preconditions.get(resourceProvider);
        mInfoProvider = Preconditions.get(infoProvider);
        mDialogProvider = Preconditions.get(dialogProvider);
        mNetworkProvider = Preconditions.get(networkProvider);
        mNavigationProvider = Preconditions.get(navigationProvider);
        mDataModel = Preconditions.get(dataModel);
        mActionbarProvider = Preconditions.get(actionbarProvider);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mWebViewSchemeProvider = Preconditions.get(webViewSchemeProvider);
        mLegalPreferences = Preconditions.get(legalPreferences);
        mLegalUrlInteractor = Preconditions.get(legalUserActionInteractor);
        mToastProvider = Preconditions.get(toastProvider);
        mBaseEndpoint = Preconditions.get(baseEndpoint);
        mRandomProvider = Preconditions.get(randomProvider);
    }

    @Override
    public void subscribeToData(final CompositeSubscription subscription,
                                final Option<IBundle> savedInstanceState) {

        // Analytics tagging runs on the computation scheduler rather than the caller's thread. In
        // RxJava 1 an error ends the subscription, so after a logged failure no further screens
        // are tagged.
        subscription.add(
            mScreenProxy
                    .asObservable(getSchedulers().computation())
                    .subscribe(this::tagScreenOpened,
                    throwable -> Timber.e(throwable, "Error when tagging screen in analytics.")));

        subscription.add(
            mEventProxy
                    .asObservable(getSchedulers().computation())
                    .subscribe(this::newEvent,
                    throwable -> Timber.e(throwable, "Error when sending events.")));

        // Link handling runs on the computation scheduler.
        // WebViewSchemeProvider.handleWebViewScheme asserts that it is called on a worker thread,
        // so this scheduler is required.
        subscription.add(
            mWebViewSchemeProxy
                    .asObservable(getSchedulers().computation())
                    .subscribe(this::webViewLinkClicked,
                    throwable -> Timber.e(throwable, "Error when link clicked in web view.")));

        // Toasts touch the UI, so emissions are moved to the UI scheduler before showToast runs.
        subscription.add(
            mLegalUrlInteractor
                .showToastOnceAndStream()
                .observeOn(getSchedulers().ui())
                .subscribe(this::showToast,
                throwable -> Timber.e(throwable, "Error when trying to show toast.")));

        // The RxJava 2 opt-out stream is converted to RxJava 1 and keeps only the latest value
        // under backpressure. skip(1) drops the first emission, so only later values become
        // events. For example, a later true is tagged as "Advertisement opt out of targeting".
        subscription.add(
            RxInteropKt.toV1Observable(mLegalPreferences.hasUserOptedOutOfTargetingOnceAndStream(),
                    BackpressureStrategy.LATEST)
                .skip(1)
                .subscribeOn(getSchedulers().computation())
                .subscribe(
                    this::newEventAdvTargeting,
                        throwable ->
                            Timber.e(throwable, "Error when trying to ad send opt out event.")));

        // The title is set once on a UI worker. The returned subscription is added so the pending
        // action is cancelled together with the others.
        subscription.add(
            getSchedulers()
                .ui()
                .createWorker()
                .schedule(() ->
                    mActionbarProvider.setTitle(getTitle())
            )
        );
    }

    public void onNewScreenTagged(String screenName) {
        mScreenProxy.publish(Preconditions.get(screenName));
    }

    public void onPageLoaded() {
        mPageLoadedProxy.publish(Unit.DEFAULT);
    }

    /**
     * Called only from newEventAdvTargeting. The event then passes through mEventProxy to newEvent
     * on the computation scheduler.
     */
    private void onNewEvent(String event) {
        mEventProxy.publish(Preconditions.get(event));
    }
    
    public void onWebViewLinkClicked(final String url) {
        mWebViewSchemeProxy.publish(Preconditions.get(url));
    }
    
    private void tagScreenOpened(final String screenId) {
        mEventsAnalytics.tagScreen(Preconditions.get(screenId));
    }

    private void newEvent(final String event) {
        mEventsAnalytics.tagEvent(Preconditions.get(event));
    }

    private String getTitle() {
        return mResourceProvider.getString(R.string.settings_legal);
    }

    /**
     * Connectivity is checked once per call. When connected, the URL pipeline runs. When offline,
     * the dialog is shown: POSITIVE navigates back and completes with no URL, and any other choice
     * calls getUrlStream again. That repeats the check and can show the dialog again.
     */
    public Observable<String> getUrlStream() {
        return mNetworkProvider
                .isConnectedOnce()
                .flatMapObservable(isConnected ->
                        isConnected
                                ? getUrlStream(
                                        mDataModel,
                                        mInfoProvider,
                                        getSchedulers(),
                                        mBaseEndpoint.getEndpoint(),
                                        mRandomProvider)
                                : getNoNetworkDialogOnce(mDialogProvider, mResourceProvider)
                                .switchMap(response ->
                                        response == DialogChoice.POSITIVE
                                                ? goBack()
                                                : getUrlStream()));
    }

    /**
     * Navigation happens as soon as switchMap calls this. The empty Observable means the caller
     * receives no URL and simply completes.
     */
    private Observable<String> goBack() {
        mNavigationProvider.goBack();
        return Observable.empty();
    }

    static Observable<DialogChoice> getNoNetworkDialogOnce(
            final IDialogProvider dialogProvider,
            final IResourceProvider resourceProvider) {

        // Arguments go in the order message, OK label, retry label.
        return dialogProvider.showDialogOnce(
                resourceProvider.getString(R.string.article_offline_dialog_message),
                resourceProvider.getString(android.R.string.ok),
                resourceProvider.getString(R.string.article_offline_retry));
    }

    /**
     * Completes after the first value that onPageLoaded publishes after subscription; the value
     * itself is discarded.
     */
    public Completable getPageLoaded() {
        return mPageLoadedProxy
                .asObservable(getSchedulers().computation())
                .take(1)
                .toCompletable();
    }

    /**
     * The pipeline is static and takes everything as parameters, so it can run without an
     * instance. It fetches static files with delayed retries, keeps their legal entries, picks one
     * per language, and glues the parts together. For example, base endpoint B and suffix /x give
     * B/x?source_point_enabled=true. switchMap restarts suffix selection whenever the language
     * stream emits again.
     */
    static Observable<String> getUrlStream(
            final IDataModel dataModel,
            final ISystemInfoProvider systemInfoProvider,
            final ISchedulerProvider schedulerProvider,
            final String baseEndpoint,
            final IRandomProvider randomProvider) {

        // RetryWithDelay uses the default retry arguments, the time scheduler and the random
        // provider to resubscribe to getStaticFiles after failures.
        return RxJavaInterop.toV1Single(dataModel.getStaticFiles())
                .retryWhen(new RetryWithDelay(
                    RetryWithDelay.RetryArguments.createDefault(),
                    schedulerProvider.time(),
                    randomProvider))
                .map(StaticFiles::getLegalFiles)
                .toObservable()
                .flatMap(files -> getLanguageCode(dataModel, systemInfoProvider)
                    .switchMap(language -> getUrlSuffix(files, language)))
                .map(urlSuffix -> baseEndpoint + urlSuffix + queryParams());
    }

    private static Observable<String> getLanguageCode(
            final IDataModel dataModel,
            final ISystemInfoProvider systemInfoProvider) {

        // The user's own language is used when the Option holds one. Otherwise the system's
        // default content language stream is used.
        return RxJavaInterop.toV1Single(dataModel.getUser())
                .flatMapObservable(user -> user.getLanguage()
                        .match(Observable::just, systemInfoProvider::getDefaultContentLanguageOnce));
    }

    static Observable<String> getUrlSuffix(
            final List<StaticFiles.Element> files,
            final String langCode) {

        // Null inputs fail here rather than deep inside the stream.
        Preconditions.checkNotNull(files, "Static Files cannot be null.");
        Preconditions.checkNotNull(langCode, "Language Code cannot be null.");

        // Used when no file matches the language: first non-empty URL, else the default page.
        final Observable fallback = Observable.from(files)
                .filter(file -> file != null)
                .map(StaticFiles.Element::getUrl)
                .firstOrDefault("/yana/legal-de.html", TextUtils::isNotEmpty);

        // With files [(de, /a), (en, /b)], "en" gives /b and "fr" falls back to /a. If every URL
        // is empty, "fr" gives /yana/legal-de.html. take(1) keeps only the first match when
        // several entries share a language.
        return Observable.from(files)
                .filter(LegalViewModel::isValidStaticFile)
                .filter(staticFile -> langCode.equals(staticFile.getLanguage()))
                .map(StaticFiles.Element::getUrl)
                .switchIfEmpty(fallback)
                .take(1);
    }

    /**
     * Null entries and entries missing a language or URL never match a language. The fallback
     * still accepts entries that have a URL but no language.
     */
    private static boolean isValidStaticFile(StaticFiles.Element staticFile) {
        return staticFile != null
                && !TextUtils.isEmpty(staticFile.getLanguage())
                && !TextUtils.isEmpty(staticFile.getUrl());
    }
    
    private void webViewLinkClicked(final String url) {

        Preconditions.checkNotNull(url, "Url cannot be null");
        
        // The scheme provider gets the first chance at the URL. Only URLs it reports as unhandled
        // are passed to the interactor's analytics opt-in/opt-out handling.
        if (!mWebViewSchemeProvider.handleWebViewScheme(url)) {
            mLegalUrlInteractor.handleAnalyticsOptingUrls(url);
        }
    }

    private void showToast(final String message) {
        mToastProvider.showToast(message, IToastProvider.Length.SHORT);
    }

    /**
     * true maps to the opt-out text and false to the opt-in text, then goes through the event
     * proxy.
     */
    private void newEventAdvTargeting(final boolean isOptedOut) {
        onNewEvent(isOptedOut
                ? "Advertisement opt out of targeting"
                : "Advertisement opt in targeting");
    }

    /**
     * Appended after the suffix on every legal page URL built by getUrlStream.
     */
    private static String queryParams() {
        return "?source_point_enabled=true";
    }
}
