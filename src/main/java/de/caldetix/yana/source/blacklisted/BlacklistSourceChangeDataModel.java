/*
 * Drives one undoable blacklisting of a source as an Rx chain. It publishes INITIATED and tags an
 * analytics event, then waits for an outside apply signal or a three second timer, whichever comes
 * first. On that signal it blacklists the source and publishes APPLIED. If a cancel for an equal
 * source arrives first, the chain ends, publishes UNDONE and tags an undo event instead. Work runs
 * on the computation scheduler, and the timer runs on a scheduler looked up by the undo delay key.
 */
package de.caldetix.yana.source.blacklisted;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.Unit;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public final class BlacklistSourceChangeDataModel
        implements IBlacklistSourceChangeDataModel {
    /**
     * Key given to ISchedulers.time to pick the scheduler for the undo timer. It is built from the
     * simple class name, giving BlacklistSourceChangeDataModel_blacklisting_undo_delay.
     */
    public static final String BLACKLISTING_UNDO_DELAY = BlacklistSourceChangeDataModel.class
            .getSimpleName() + "_blacklisting_undo_delay";
    /**
     * Receives every state change. As a PublishSubject it keeps no history, so only subscribers
     * present at publish time see a state.
     */
    private final PublishSubject<UndoableAction<Source>> mBlacklistingRequestedRelay =
            PublishSubject.create();
    private final PublishSubject<Source> mBlacklistingCancelledRelay =
            PublishSubject.create();
    private final IBlacklistedSourcesDataModel mBlacklistedSourcesDataModel;
    private final IEventsAnalytics mEventsAnalytics;
    private final ISchedulers mSchedulerProvider;

    @Inject
    public BlacklistSourceChangeDataModel(
            final IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
            final IEventsAnalytics eventsAnalytics,
            final ISchedulers schedulerProvider
    ) {
        mBlacklistedSourcesDataModel = Preconditions.get(blacklistedSourcesDataModel);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public Observable<Unit> initiate(final Source source,
                                     final String articleId,
                                     final String packageId,
                                     final Observable<Unit> applyWhen
    ) {
        // Order matters here. takeUntil subscribes to the cancel stream when the chain is
        // subscribed, so a cancel before the apply signal completes the chain and performApply
        // never runs. Once apply fires, the single-item just and the inner race have both
        // completed, so the chain ends and stops watching cancels. A later cancel for that source
        // then publishes nothing from this chain.
        return Observable.just(Preconditions.get(source))
                .observeOn(mSchedulerProvider.getComputation())
                .doOnNext(blacklist -> performInitiate(source,
                        Preconditions.get(articleId),
                        Preconditions.get(packageId)))
                .switchMap(blacklist -> applyWhen(Preconditions.get(applyWhen)))
                .doOnNext(apply -> performApply(source))
                .takeUntil(cancelWhen(source, articleId, packageId));
    }

    // Applies on the first apply signal or after the undo delay, whichever comes first
    private Observable<Unit> applyWhen(final Observable<Unit> applyWhen) {
        // amb subscribes to both and mirrors whichever emits first, disposing the other. If an
        // apply signal comes at 1 s, it wins and the timer is dropped. With no signal, the timer
        // fires at 3 s and its Long is mapped to Unit. take(1) makes repeated signals count once.
        return applyWhen.take(1)
                .ambWith(Observable.timer(3L,
                        TimeUnit.SECONDS,
                        mSchedulerProvider.time(BLACKLISTING_UNDO_DELAY))
                        .map(Unit::asUnit));
    }

    private Observable<Unit> cancelWhen(final Source sourceToWatch,
                                        String articleId,
                                        String packageId) {
        // Matching uses Source equality, so one cancel undoes every pending chain whose source is
        // equal, not only the one that started it.
        return mBlacklistingCancelledRelay.observeOn(mSchedulerProvider.getComputation())
                .filter(source -> source.equals(Preconditions.get(sourceToWatch)))
                .doOnNext(source -> performUndo(sourceToWatch, articleId, packageId))
                .map(Unit::asUnit);
    }

    private void performInitiate(final Source source, final String articleId,
                                 final String packageId) {
        publish(source, UndoableState.INITIATED);
        sendAddedEvent(source, articleId, packageId);
    }

    private void performApply(final Source source) {
        // The data model is called before APPLIED is published. If blacklistSource throws, APPLIED
        // is not sent, and the error goes to the subscriber.
        mBlacklistedSourcesDataModel.blacklistSource(Preconditions.get(source));
        publish(source, UndoableState.APPLIED);
    }

    private void performUndo(final Source source, String articleId,
                             String packageId) {
        publish(source, UndoableState.UNDONE);
        sendUndoneEvent(source, articleId, packageId);
    }

    /**
     * Called on the computation scheduler from the chain, so subscribers of the state relay
     * receive states on that thread unless they switch.
     */
    private void publish(final Source source, final UndoableState state) {
        Timber.d("Publish undoable state %s of source %s", state, source);
        mBlacklistingRequestedRelay.onNext(UndoableAction.create(state, source));
    }

    private void sendAddedEvent(final Source source, final String articleId,
                                final String packageId) {
        sendEvent(createEventAttributes("Source Blacklist Added", source, articleId,
                packageId));
    }

    private void sendUndoneEvent(final Source source, final String articleId,
                                 final String packageId) {
        sendEvent(createEventAttributes("Source Blacklist Undone", source, articleId,
                packageId));
    }

    private void sendEvent(final Map<String, String> attributes) {
        mEventsAnalytics.tagEvent("Source Blacklisting Interaction", attributes);
    }

    /**
     * Builds an unmodifiable attribute map for one analytics event. The article id goes under ID,
     * the package id under Title, and the action name under Action.
     */
    private static Map<String, String> createEventAttributes(
            final String action,
            final Source source,
            final String articleId,
            final String packageId
    ) {
        final Map<String, String> attributes = new HashMap<>();
        attributes.put("Source Id", source.getSourceId());
        attributes.put("Source", source.getSource());
        attributes.put("ID", articleId);
        attributes.put("Title", packageId);
        attributes.put("Action", action);
        return Collections.unmodifiableMap(attributes);
    }
}
