package de.caldetix.yana.internal.interactors.dialog.undo;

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
 * Drives the undoable blacklisting of sources. Each initiation goes INITIATED, then APPLIED or
 * UNDONE, and the states of all sources go to one shared stream.
 */
public final class BlacklistSourceChangeDataModel
        implements IBlacklistSourceChangeDataModel {

    /**
     * Key of the time scheduler used for the undo delay.
     */
    public static final String BLACKLISTING_UNDO_DELAY =
            BlacklistSourceChangeDataModel.class.getSimpleName() + "_blacklisting_undo_delay";

    /**
     * Relay to trigger blacklisting requests.
     */
    private final RxProxy<UndoableAction<Source>> mBlacklistingRequestedRelay
            = RxProxy.create();

    /**
     * Relay to trigger blacklisting cancellations.
     */
    private final RxProxy<Source> mBlacklistingCancelledRelay
            = RxProxy.create();

    /**
     * reference to blacklisted sources data model.
     */
    private final IBlacklistedSourcesDataModel mBlacklistedSourcesDataModel;

    /**
     * Analytics to report changes to.
     */
    private final IEventsAnalytics mEventsAnalytics;

    /**
     * a scheduler provider.
     */
    private final ISchedulerProvider mSchedulerProvider;

    /**
     * Constructor to set the data models and helpers to work with.
     * @param blacklistedSourcesDataModel data model the blacklisting is applied to.
     * @param eventsAnalytics analytics to report changes to.
     * @param schedulerProvider a scheduler provider.
     */
    @Inject
    public BlacklistSourceChangeDataModel(final IBlacklistedSourcesDataModel blacklistedSourcesDataModel,
                                          final IEventsAnalytics eventsAnalytics,
                                          final ISchedulerProvider schedulerProvider) {
        mBlacklistedSourcesDataModel = Preconditions.get(blacklistedSourcesDataModel);
        mEventsAnalytics = Preconditions.get(eventsAnalytics);
        mSchedulerProvider = Preconditions.get(schedulerProvider);
    }

    /**
     * Changes the source blacklisted state to blacklisted.
     * <p>
     * On a computation thread the initiated state is published {@link #performInitiate(Source,
     * String, String)}, then the blacklisting is applied {@link #performApply(Source)} once
     * evoked or after the undo delay, unless the source is undone before
     * {@link #cancelWhen(Source, String, String)}.
     *
     * @param source the source to blacklist.
     * @return an {@link Observable} that emits once the blacklisting has been applied.
     */
    @Override
    public Observable<Unit> initiate(final Source source,
                                     final String id,
                                     final String title,
                                     final Observable<Unit> applyUnit) {
        // Order matters: INITIATED and the added event come before the wait for apply starts.
        // takeUntil stops the pending wait, including the timer, when a matching undo arrives, so
        // performApply cannot follow UNDONE. After one apply the chain completes and drops its
        // undo listener, so a later undo publishes nothing for it.
        return Observable.just(Preconditions.get(source))
                .observeOn(mSchedulerProvider.computation())
                .doOnNext(actualSource -> performInitiate(actualSource,
                                                          Preconditions.get(id),
                                                          Preconditions.get(title)))
                .switchMap(actualSource -> applyWhen(Preconditions.get(applyUnit)))
                .doOnNext(any ->  performApply(source))
                .takeUntil(cancelWhen(source, id, title));
    }

    /**
     * Requests cancelling the blacklisting of this {@link Source}.
     */
    @Override
    public void undo(final Source source) {
        // Broadcast to every pending initiation. Each one matches by equality with its own source,
        // so one undo cancels all pending initiations of equal sources.
        mBlacklistingCancelledRelay.publish(source);
    }

    /**
     * @return Observable of the state changes of the blacklisting requests.
     */
    @Override
    public Observable<UndoableAction<Source>> getUndoableActionStream() {

        // A single stream for all sources. Subscribers receive the states of every initiation, not
        // only their own.
        return mBlacklistingRequestedRelay.asObservable(mSchedulerProvider.computation());
    }

    private Observable<Unit> applyWhen(Observable<Unit> applyUnit) {
        // Whichever comes first wins: the first apply signal or the 3-second timer on the
        // scheduler keyed by BLACKLISTING_UNDO_DELAY. amb drops the other, so exactly one emission
        // leads to apply.
        return applyUnit.take(1)
                .ambWith(Observable.timer(
                        3, TimeUnit.SECONDS, mSchedulerProvider.time(BLACKLISTING_UNDO_DELAY))
                .map(Unit::asUnit));
    }

    /**
     * @return observable that emits undo request once blacklisting action to be undone is published
     */
    private Observable<Unit> cancelWhen(final Source model,
                                        final String id,
                                        final String title) {
        return mBlacklistingCancelledRelay
                .asObservable(mSchedulerProvider.computation())
                .filter(requestedUndoSource -> Preconditions.get(model).equals(requestedUndoSource))
                .doOnNext(requestedUndoSource -> performUndo(model, id, title))
                .map(Unit::asUnit);
    }

    private void performInitiate(Source source, String id, String title) {
        publish(source, UndoableState.INITIATED);
        sendAddedEvent(source, id, title);
    }

    private void performApply(Source source) {
        // Blacklisting is requested before APPLIED is published.
        mBlacklistedSourcesDataModel.blacklistSource(Preconditions.get(source));
        publish(source, UndoableState.APPLIED);
    }

    private void performUndo(Source source, String id, String title) {
        publish(source, UndoableState.UNDONE);
        sendUndoneEvent(source, id, title);
    }

    /**
     * Publishes the {@link UndoableAction} for a {@link Source} to the stream.
     */
    private void publish(final Source model, final UndoableState state) {
        Timber.d("Publish undoable state %s of source %s", state, model);
        // Dialog listeners react to every publish, so the order of calls here is the order they
        // see.
        mBlacklistingRequestedRelay.publish(UndoableAction.create(state, model));
    }

    /**
     * Sends analytics event for blacklisting.
     *
     * @param source Source to analyse for blacklisting.
     */
    private void sendAddedEvent(final Source source, final String id, final String title) {
        sendEvent(createEventAttributes("Source Blacklist Added", source, id, title));
    }

    /**
     * Send analytics when undoing blacklisting.
     *
     * @param source Source to undo blacklisting.
     */
    private void sendUndoneEvent(final Source source, final String id, final String title) {
        sendEvent(createEventAttributes("Source Blacklist Undone", source, id, title));
    }

    /**
     * Send analytics.
     * @param attributes Attributes to send.
     */
    private void sendEvent(final Map<String, String> attributes) {
        mEventsAnalytics.tagEvent("Source Blacklisting Interaction", attributes);
    }

    /**
     * Creates attributes for {@link #sendEvent(Map)}.
     *
     * @param action What is the user interacting with?
     * @param source Source to analyse for blacklisting.
     * @return Attributes for {@link IEventsAnalytics#tagEvent(String, Map)}.
     */
    private static Map<String, String> createEventAttributes(String action,
                                                             Source source,
                                                             String id,
                                                             String title) {
        // All five keys are always present. HashMap accepts null values, so a null id or title is
        // passed on as is.
        final Map<String, String> result = new HashMap<>();

        result.put("Source Id", source.sourceId());
        result.put("Source", source.source());
        result.put("ID", id);
        result.put("Title", title);
        result.put("Action", action);

        // Read-only view, so the analytics receiver cannot change the attributes.
        return Collections.unmodifiableMap(result);
    }
}
