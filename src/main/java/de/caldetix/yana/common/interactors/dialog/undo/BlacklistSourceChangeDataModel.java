/*
 * Runs the blacklist-with-undo flow for a source and reports each step as an UndoableAction on a
 * shared stream. initiate() publishes INITIATED and sends an analytics event, then waits for
 * whichever comes first, an apply signal or a three-second timer; at that point it blacklists the
 * source and publishes APPLIED. If an undo() for an equal source arrives before then, it publishes
 * UNDONE, sends its own event and ends the run, so the source is never blacklisted. Nothing runs
 * until the returned observable is subscribed.
 */
package de.caldetix.yana.common.interactors.dialog.undo;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Data model class for blacklisting/undo changes of a source.
 */
public final class BlacklistSourceChangeDataModel implements IBlacklistSourceChangeDataModel {

    // Scheduler key of the undo delay timer, during which the user can still undo the blacklisting.
    public static final String BLACKLISTING_UNDO_DELAY =
            BlacklistSourceChangeDataModel.class.getSimpleName() + "_blacklisting_undo_delay";

    /**
     * Carries INITIATED, APPLIED and UNDONE states to getUndoableActionStream() listeners, such as
     * the undo dialog interactor.
     */
    private final RxProxy<UndoableAction<Source>> mBlacklistingRequestedRelay = RxProxy.create();
    /**
     * Holds the sources passed to undo(); each running initiate() filters it for its own source.
     */
    private final RxProxy<Source> mBlacklistingCancelledRelay = RxProxy.create();

    private final IBlacklistedSourcesDataModel mBlacklistedSourcesDataModel;
    private final IEventsAnalytics mEventsAnalytics;
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Creates a new instance of {@link BlacklistSourceChangeDataModel}
     *
     * @param blacklistedSourcesDataModel The bl source data model.
     * @param eventsAnalytics             The events analytics.
     * @param schedulerProvider           The scheduler provider.
     */
    @Inject
    public BlacklistSourceChangeDataModel(final IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
                                          final IEventsAnalytics eventsAnalytics,
                                          final ISchedulerProvider schedulerProvider) {
        mBlacklistedSourcesDataModel = Preconditions.get(blacklistedSourcesDataModel);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    @Override
    public Observable<Unit> initiate(Source source, String id, String title, Observable<Unit> applyStream) {
        // Each run emits INITIATED, then either APPLIED (after an apply signal or the timer) or
        // UNDONE (when a matching undo comes first), and completes after either. For example,
        // calling apply() after one second blacklists the source at one second; with no apply call
        // and no undo, the timer blacklists it at three seconds.
        return Observable.just(Preconditions.get(source))
                .observeOn(mSchedulerProvider.computation())
                .doOnNext(it -> performInitiate(source, Preconditions.get(id), Preconditions.get(title)))
                .switchMap(ignored -> applyWhen(Preconditions.get(applyStream)))
                .doOnNext(v -> performApply(source))
                .takeUntil(cancelWhen(source, id, title));
    }

    @Override
    public void undo(Source source) {
        // Reaches only runs that are still subscribed. Cancellation matches by Source.equals, so
        // every pending run for an equal source is undone together.
        mBlacklistingCancelledRelay.publish(source);
    }

    @Override
    public Observable<UndoableAction<Source>> getUndoableActionStream() {
        return mBlacklistingRequestedRelay.asObservable(mSchedulerProvider.computation());
    }

    private Observable<Unit> applyWhen(Observable<Unit> applyTrigger) {
        // ambWith keeps whichever source emits first and drops the other, so the apply signal and
        // the timer never both fire; take(1) makes the apply signal count only once.
        return applyTrigger
                .take(1)
                .ambWith(Observable.timer(3L, TimeUnit.SECONDS, mSchedulerProvider.time(BLACKLISTING_UNDO_DELAY))
                        .map(Unit::asUnit));
    }

    private Observable<Unit> cancelWhen(Source source, String id, String title) {
        // The undo side effects run before emitting, so UNDONE and its event are recorded before
        // takeUntil ends the run.
        return mBlacklistingCancelledRelay
                .asObservable(mSchedulerProvider.computation())
                .filter(cancelled -> cancelled.equals(Preconditions.get(source)))
                .doOnNext(s -> performUndo(source, id, title))
                .map(Unit::asUnit);
    }

    private void performInitiate(Source source, String id, String title) {
        publish(source, UndoableState.INITIATED);
        sendAddedEvent(source, id, title);
    }

    private void performApply(Source source) {
        mBlacklistedSourcesDataModel.blacklistSource(Preconditions.get(source));
        publish(source, UndoableState.APPLIED);
    }

    private void performUndo(Source source, String id, String title) {
        publish(source, UndoableState.UNDONE);
        sendUndoneEvent(source, id, title);
    }

    private void publish(final Source source, final UndoableState state) {
        Timber.d("Publish undoable state %s of source %s", state, source);
        mBlacklistingRequestedRelay.publish(UndoableAction.create(state, source));
    }

    private void sendAddedEvent(Source source, String id, String title) {
        sendEvent(createEventAttributes("Source Blacklist Added", source, id, title));
    }

    private void sendUndoneEvent(Source source, String id, String title) {
        sendEvent(createEventAttributes("Source Blacklist Undone", source, id, title));
    }

    private void sendEvent(Map<String, String> attributes) {
        mEventsAnalytics.tagEvent("Source Blacklisting Interaction", attributes);
    }

    /**
     * Action tells added events from undone events; the map is wrapped read-only before it is
     * handed to analytics.
     */
    private static Map<String, String> createEventAttributes(String action, Source source, String id, String title) {
        Map<String, String> map = new HashMap<>();
        map.put("Source Id", source.sourceId());
        map.put("Source", source.source());
        map.put("ID", id);
        map.put("Title", title);
        map.put("Action", action);

        return Collections.unmodifiableMap(map);
    }
}
