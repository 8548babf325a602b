/*
 * Turns the teaser the user is viewing into Infonline tracking events. Callers push teasers
 * through setCurrentDisplayable and signal app resumes through setActivityResumed. After
 * subscribeToData runs, one pipeline logs an event whenever a WTK teaser settles and yields a
 * category event. A second pipeline joins the resume flag with the latest event and teaser, logs
 * again after a resume on my news, and then resets the flag to false.
 */
package de.caldetix.yana.internal.analytics;

import de.caldetix.yana.audiance.IAdsTrackingService;
import de.caldetix.yana.audiance.infonline.InfonlineEvent;
import de.caldetix.yana.common.interactors.infonline.IMyNewsInfonlineFactory;
import de.caldetix.yana.internal.beans.Article;
import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;
import de.caldetix.yana.internal.pojos.Displayable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.rx.Transformers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.viewmodel.EmbeddedViewModel;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class InfonlineAdapter extends EmbeddedViewModel {
    private final IRxProxy<Boolean> mApplicationResumedOnMyNewsStream;
    private final IRxProxy<Displayable> mCurrentTeaserStream;
    private final IAdsTrackingService mTrackingService;
    private final IMyNewsInfonlineFactory mMyNewsInfonlineFactory;
    private final IHomeNavigationInteractor mHomeNavigationProvider;

    @Inject
    public InfonlineAdapter(final ISchedulerProvider schedulers,
                        final IAdsTrackingService trackingService,
                        final IMyNewsInfonlineFactory myNewsInfonlineFactory,
                        final IHomeNavigationInteractor homeNavigationProvider){
        super(schedulers, true);
        this.mApplicationResumedOnMyNewsStream = RxProxy.create();
        this.mCurrentTeaserStream = RxCacheProxy.create();
        this.mTrackingService = Preconditions.get(trackingService);
        this.mMyNewsInfonlineFactory = Preconditions.get(myNewsInfonlineFactory);
        this.mHomeNavigationProvider = Preconditions.get(homeNavigationProvider);
    }

    /**
     * Both subscriptions share one CompositeSubscription, so they end together.
     * getInfonlineMyNewsEventStream is built twice, here and inside the resume pipeline, each time
     * with its own debounce.
     */
    @Override
    protected void subscribeToData(final CompositeSubscription subscriptions) {
        //sends infonline events on current teaser "my news" change
        subscriptions.add(getInfonlineMyNewsEventStream()
                .subscribeOn(getSchedulers().computation())
                .observeOn(getSchedulers().computation())
                .subscribe(
                        mTrackingService::logEvent,
                        e -> Timber.e(e, "Unable to track my news for infonline")));

        //sends infonline events on application resume on "my news"
        subscriptions.add(getMyNewsEventsOnResumeStream());
    }

    /**
     * combineLatest emits nothing until all three sources have produced a value. A resume that
     * comes before any event exists is therefore held and reported once an event arrives. After
     * that, any emission from any source re-runs the combiner with the latest three values.
     */
    private Subscription getMyNewsEventsOnResumeStream() {
        return Observable.combineLatest(
                mApplicationResumedOnMyNewsStream.asObservable(getSchedulers().computation()),
                getInfonlineMyNewsEventStream(),
                getCurrentTeaserStream(),
                (resumed, event, displayable) ->
                        getAppResumedOnMyNewsEvent(resumed, event, displayable))
                .subscribeOn(getSchedulers().computation())
                .observeOn(getSchedulers().computation())
                .compose(Transformers.choose())
                .subscribe(
                        mTrackingService::logEvent,
                        e -> Timber.e(e, "Unable to track my news when resumed for infonline")
                );
    }

    /**
     * Example: swiping across three teasers with less than 150 ms between them lets only the last
     * one through, timed on the time scheduler. That teaser must be WTK and carry an Article. Its
     * category Option is then flat-mapped through createEvent, so a missing category or a none
     * from the factory yields no event.
     */
    private Observable<InfonlineEvent> getInfonlineMyNewsEventStream() {
        return getCurrentTeaserStream()
                // waits until the user stops swiping
                .debounce(150L, TimeUnit.MILLISECONDS, getSchedulers().time())
                .filter(InfonlineAdapter::isTrackable)
                .flatMap(InfonlineAdapter::getArticleObservable)
                .map(Article::categoryId)
                .compose(Transformers.choose(
                        optionalCategory -> optionalCategory.flatMap(mMyNewsInfonlineFactory::createEvent)));
    }

    /**
     * A teaser whose model is absent or is not an Article logs an error and maps to an empty
     * Observable. It is dropped without ending the outer stream.
     */
    private static Observable<Article> getArticleObservable(final Displayable displayable) {
        return displayable
                .model()
                .ofType(Article.class)
                .match(
                        Observable::just,
                        () -> {
                            Timber.e("Article cannot be null");
                            return Observable.empty();
                        }
                );
    }

    /**
     * Sets the current Item observed by the user.
     *
     * @param displayable The displayable.
     */
    public void setCurrentDisplayable(final Displayable displayable) {
        // Because the teaser stream applies distinctUntilChanged, publishing a displayable equal
        // to the current one causes no new event.
        mCurrentTeaserStream.publish(Preconditions.get(displayable));
    }

    /**
     * Retrieves the current teaser.
     * @return the current teaser.
     */
    private Observable<Displayable> getCurrentTeaserStream() {
        return mCurrentTeaserStream
                .asObservable(getSchedulers().computation())
                .distinctUntilChanged();
    }

    /**
     * Communicate to the adapter that the App has been resumed.
     * After the call of this method the adapter will try to send a Infonline My News Event.
     * If there is no valid teaser, the event can not be send.
     */
    public void setActivityResumed() {
        // Publishes only when getCurrentPage holds MYNEWS. On any other page, or when no page is
        // present, the call does nothing.
        mHomeNavigationProvider.getCurrentPage()
                .filter(IHomeNavigationInteractor.HomePage.MYNEWS::equals)
                .ifSome(page -> mApplicationResumedOnMyNewsStream.publish(true));
    }

    private Option<InfonlineEvent> getAppResumedOnMyNewsEvent(
            final boolean resumed,
            final InfonlineEvent event,
            final Displayable displayable) {
        // The flag is reset before the result is built, so the next combination sees false and
        // later teaser changes alone do not repeat the resume event.
        setApplicationResumedConsumed(resumed);
        return getInfonlineMyNewsEvent(resumed, event, displayable);
    }

    private void setApplicationResumedConsumed(final boolean resumed) {
        if (resumed) {
            mApplicationResumedOnMyNewsStream.publish(false);
        }
    }

    private static Option<InfonlineEvent> getInfonlineMyNewsEvent(
            final boolean resumed,
            final InfonlineEvent event,
            final Displayable displayable) {
        // Needs both a live resume and a WTK teaser as the latest value. The event comes from the
        // debounced stream, so it can lag behind the teaser checked here.
        if (resumed && isTrackable(displayable)) {
            return Option.ofObj(event);
        }
        return Option.none();
    }

    private static boolean isTrackable(final Displayable displayable) {
        return displayable.type() == Displayable.Type.WTK;
    }

}
