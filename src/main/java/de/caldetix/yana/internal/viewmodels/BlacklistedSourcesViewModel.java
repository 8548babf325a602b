/*
 * Drives the blacklisted-sources settings screen. It lists blacklisted sources, lets the user
 * enter edit mode, select sources and remove them from the blacklist, and picks the toolbar button
 * to show. Shared state is an edit-mode stream, a menu-ready stream and a mutable set of selected
 * sources that is republished after each change. Item clicks update that set, and
 * updateBlacklistedSources later copies it and hands the copy to the data model. The update and
 * back-button pipelines are wired in subscribeToData, while each public stream getter builds new
 * observables on every call.
 */
package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.R;
import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.common.providers.interfaces.StatusBarColorScheme;
import de.caldetix.yana.common.ui.pojos.BlacklistedSourceItem;
import de.caldetix.yana.internal.beans.Source;
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Functional;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxCacheProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public final class BlacklistedSourcesViewModel extends AbstractViewModel {

    /**
     * Created with false, so the screen starts outside edit mode.
     */
    private final IRxProxy<Boolean> mEditModeEnabledOnceAndStream =
            RxCacheProxy.create(false);
    private final IBlacklistedSourcesDataModel mSourcesDataModel;
    /**
     * Holds the selected sources and is changed only by updateSelectedSources and
     * removeSelectedSources, each of which then publishes the set itself. Being a set, selecting
     * the same source twice still leaves one entry.
     */
    private final Set<Source> mSelectedSources = new HashSet<>(10);
    private final IRxProxy<Collection<Source>> mSelectedSourcesOnceAndStream =
            RxCacheProxy.create(Collections.emptySet());
    /**
     * These two streams carry single select and unselect events, separate from the whole-set
     * stream.
     */
    private final IRxProxy<Source> mSelectedSourceStream = RxProxy.create();
    private final IRxProxy<Source> mUnselectedSourceStream = RxProxy.create();
    private final IRxProxy<Unit> mUpdateBlackListStream = RxProxy.create();
    private final IRxProxy<Unit> mGoBackStream = RxProxy.create();
    /**
     * Set in subscribeToData to the negation of edit mode. It starts as true, so back works before
     * that pipeline first emits.
     */
    private final AtomicBoolean mCanGoBack = new AtomicBoolean(true);
    private final IResourceProvider mResourceProvider;
    private final IActionbarProvider mActionbarProvider;
    private final IStatusBarProvider mStatusBarProvider;
    private final IEventsAnalytics mEventsAnalytics;
    /**
     * Records whether the options menu exists. The button and empty-screen streams wait on it.
     */
    private final IRxProxy<Boolean> mMenuReady = RxCacheProxy.create(false);

    @Inject
    public BlacklistedSourcesViewModel(final IBlacklistedSourcesDataModel sourcesDataModel,
                                       final IResourceProvider resourceProvider,
                                       final IActionbarProvider actionbarProvider,
                                       final IStatusBarProvider statusBarProvider,
                                       final IEventsAnalytics eventsAnalytics,
                                       final ISchedulerProvider schedulerProvider) {
        super(schedulerProvider, true);
        Preconditions.get(sourcesDataModel);
        mSourcesDataModel = sourcesDataModel;
        Preconditions.get(resourceProvider);
        mResourceProvider = resourceProvider;
        Preconditions.get(actionbarProvider);
        mActionbarProvider = actionbarProvider;
        Preconditions.get(statusBarProvider);
        mStatusBarProvider = statusBarProvider;
        Preconditions.get(eventsAnalytics);
        mEventsAnalytics = eventsAnalytics;
    }

    @SuppressWarnings("PMD.AvoidCatchingGenericException")
    @Override
    protected void subscribeToData(final CompositeSubscription compositeSubscription) {
        compositeSubscription.add(
                getSchedulers().ui().createWorker().schedule(
                        ()-> mActionbarProvider.setTitle(getTitle())));
        // On each update request this takes only the first, current selection and copies it into
        // an ArrayList, so later changes to mSelectedSources cannot alter the batch being removed.
        // Empty selections are dropped, so the data model is never called with nothing to remove.
        // After an error is logged the subscription ends, and later requests go unhandled.
        compositeSubscription.add(mUpdateBlackListStream
                .asObservable(getSchedulers().computation())
                .switchMap(aVoid -> getSelectedSourcesOnceAndStream().first()
                        .map(ArrayList::new))
                .filter(collection -> !collection.isEmpty())
                .subscribe(this::unblacklistSources,
                       e -> Timber.e(e, "Unable to unblacklist sources")));

        // Each intercepted back press turns edit mode off.
        compositeSubscription.add(mGoBackStream.asObservable(getSchedulers().computation())
                .subscribe(u -> enableEditMode(false), e -> Timber.e(e, "Unable to change edit mode")));

        // canGoBack is true exactly when edit mode is off. For example, publishing true into edit
        // mode sets it to false.
        compositeSubscription.add(
                mEditModeEnabledOnceAndStream.asObservable(getSchedulers().computation())
                .map(editModeEnabled -> !editModeEnabled)
                .subscribe(mCanGoBack::lazySet, e -> Timber.e(e, "Unable to enable back button")));
    }

    /**
     * Only publishes a Unit. The edit-mode change happens later on the computation scheduler, so
     * canGoBack can still return false right after this call.
     */
    public void onBackIntercepted() {
        mGoBackStream.publish(Unit.DEFAULT);
    }

    public boolean canGoBack() {
        return mCanGoBack.get();
    }

    public void onOptionsMenuReady() {
        mMenuReady.publish(true);
    }

    public void onOptionsMenuDestroyed() {
        mMenuReady.publish(false);
    }

    Observable<Collection<Source>> getSelectedSourcesOnceAndStream() {
        return mSelectedSourcesOnceAndStream.asObservable(getSchedulers().computation());
    }

    public Observable<Source> getSelectSourceStream() {
        return mSelectedSourceStream.asObservable(getSchedulers().computation());
    }

    public Observable<Source> getUnselectSourceStream() {
        return mUnselectedSourceStream.asObservable(getSchedulers().computation());
    }

    /**
     * Each new blacklist emission replaces the previous item stream. Because
     * getEditModeEnabledStream only emits while the blacklist is non-empty, an empty blacklist
     * yields no item list at all. That case is signalled by showEmptyScreenObservableStream
     * instead.
     */
    public Observable<List<BlacklistedSourceItem>> getNonEmptyBlacklistedSourcesStream() {
        return mSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                .switchMap(sourcesToBlacklistedSourceItems());
    }

    public void enableEditMode(final boolean enable) {
        mEditModeEnabledOnceAndStream.publish(enable);
    }

    /**
     * Re-emits the current edit flag on each non-empty blacklist emission. distinctUntilChanged
     * drops repeats, so two blacklist updates while editing give a single true.
     */
    public Observable<Boolean> getEditModeEnabledStream() {
        return mEditModeEnabledOnceAndStream.asObservable(getSchedulers().computation())
                        .switchMap(enabled -> mSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                                .filter(sources -> !sources.isEmpty())
                                .map(sources -> enabled))
                        .distinctUntilChanged();
    }

    /**
     * Button states pass only once the menu has reported ready. Later false values are filtered
     * out, so combineLatest keeps the last true and still forwards new states after the menu is
     * destroyed.
     */
    public Observable<ButtonVisibleState> getVisibleMenuButtonStream() {
        return Observable.combineLatest(mMenuReady.asObservable(getSchedulers().computation())
                        .filter(Functional.ifTrue()),
                getMenuButtonOnceAndStream(),
                (ready, state) -> state);
    }

    /**
     * Switches to the edit-mode or non-edit-mode button rule each time edit mode actually changes.
     */
    private Observable<ButtonVisibleState> getMenuButtonOnceAndStream() {
        return mEditModeEnabledOnceAndStream.asObservable(getSchedulers().computation())
                .distinctUntilChanged()
                .switchMap(editModeEnabled -> editModeEnabled
                        ? getEditModeButtonOnceAndStream()
                        : getNonEditModeButtonsOnceAndStream());
    }

    /**
     * In edit mode an empty selection gives NONE, and one or more selected sources give REMOVE.
     */
    private Observable<ButtonVisibleState> getEditModeButtonOnceAndStream() {
        return getSelectedSourcesOnceAndStream()
                .map(Collection::isEmpty)
                .map(isSelectedSourcesEmpty ->
                        isSelectedSourcesEmpty ? ButtonVisibleState.NONE : ButtonVisibleState.REMOVE);
    }

    /**
     * Outside edit mode, EDIT shows whenever at least one source is blacklisted.
     */
    private Observable<ButtonVisibleState> getNonEditModeButtonsOnceAndStream() {
        return mSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                .map(sources ->
                        sources.isEmpty()
                                ? ButtonVisibleState.NONE
                                : ButtonVisibleState.EDIT);
    }

    /**
     * Emits a Unit each time the pair becomes menu ready and blacklist empty. For example, ready
     * with an empty list emits once, and filling and then emptying the list emits again.
     */
    public Observable<Unit> showEmptyScreenObservableStream() {
        return Observable.combineLatest(
                mMenuReady.asObservable(getSchedulers().computation())
                        .distinctUntilChanged(),
                mSourcesDataModel.getBlacklistedSourcesOnceAndStream()
                        .map(Collection::isEmpty)
                        .distinctUntilChanged(),
                (isReady, isEmpty) -> isReady && isEmpty)
                .filter(Functional.ifTrue())
                .map(Unit::asUnit);
    }

    public void updateBlacklistedSources() {
        mUpdateBlackListStream.publish(Unit.DEFAULT);
    }

    private String getTitle() {
        return mResourceProvider.getString(R.string.settings_blacklisted_sources);
    }

    /**
     * For one blacklist snapshot, rebuilds every item whenever edit mode changes, because each
     * item's click action captures the edit flag. toSortedList without a comparator relies on the
     * items' natural ordering. toBlocking().single() works here because Observable.from over a
     * finite collection completes with exactly one list.
     */
    private Func1<Collection<Source>, Observable<? extends List<BlacklistedSourceItem>>>
    sourcesToBlacklistedSourceItems() {
        return collection ->
                getEditModeEnabledStream()
                    .map(enableEditMode -> Observable.from(collection)
                            .map(source -> constructItem(source, enableEditMode))
                            .toSortedList()
                            .toBlocking()
                            .single());
    }

    /**
     * The checked state is read from mSelectedSources when the item is built, so it shows the
     * selection as of the last rebuild.
     */
    private BlacklistedSourceItem constructItem(final Source source,
                                                final boolean isEditModeEnabled) {
        return new BlacklistedSourceItem(
                mSelectedSources.contains(source),
                source,
                getBlacklistedSourceOnClickAction(source, isEditModeEnabled),
                getBlacklistedSourceOnLongClickAction(source));
    }

    private Action1<Boolean> getBlacklistedSourceOnClickAction(final Source source,
                                                               final boolean isEditModeEnabled) {
        return isChecked -> selectBlacklistedSource(
                source, isEditModeEnabled, isChecked);
    }

    /**
     * A long click enters edit mode and selects at once, skipping the captured edit-mode check
     * that a plain click goes through.
     */
    private Action1<Boolean> getBlacklistedSourceOnLongClickAction(final Source source) {
        return isChecked -> {
            Timber.v("Long clicked. Enable edit mode.");

            mEditModeEnabledOnceAndStream.publish(true);
            selectBlacklistedSource(source, isChecked);
        };
    }

    /**
     * Plain clicks do nothing unless the item was built while edit mode was on.
     */
    private void selectBlacklistedSource(final Source source,
                                         final boolean isEditModeEnabled,
                                         final boolean isSelected) {
        if (isEditModeEnabled) {
            selectBlacklistedSource(source, isSelected);
        }
    }

    private void selectBlacklistedSource(final Source source,
                                         final boolean isSelected) {
        updateSelectedSources(source, isSelected);
    }

    /**
     * The single-item event is published before the set changes, and then the whole set is
     * published. Adding a source already present or removing one that is absent still publishes
     * both.
     */
    private void updateSelectedSources(final Source source,
                                       final boolean isSelected) {
        if (isSelected) {
            mSelectedSourceStream.publish(source);
            mSelectedSources.add(source);
        }
        else {
            mUnselectedSourceStream.publish(source);
            mSelectedSources.remove(source);
        }

        mSelectedSourcesOnceAndStream.publish(mSelectedSources);
    }

    private void removeSelectedSources(final Collection<Source> selectedSources) {
        mSelectedSources.removeAll(selectedSources);
        mSelectedSourcesOnceAndStream.publish(mSelectedSources);
    }

    /**
     * Unblacklists the whole batch in one data-model call and then tags one analytics event per
     * source. Only after that are those sources dropped from the selection, so if the data model
     * throws, the selection is kept and the error goes to the pipeline's error handler.
     */
    private void unblacklistSources(final Collection<Source> selectedSources) {
        mSourcesDataModel.unblacklistSources(Preconditions.get(selectedSources));

        for (Source source : selectedSources) {
            mEventsAnalytics.tagEvent(
                    "Source Blacklisting Interaction",
                    createUnblacklistSourceEventAttributes(source));
        }

        removeSelectedSources(selectedSources);
    }

    /**
     * Builds the attributes for one unblacklist event from the source's id and name plus a fixed
     * Action value.
     */
    private static Map<String, String> createUnblacklistSourceEventAttributes(final Source source) {
        Preconditions.checkNotNull(source);

        final Map<String, String> map = new HashMap<>();
        map.put("Source Id", source.sourceId());
        map.put("Source", source.source());
        map.put("Action", "Source Blacklist Removed");
        return map;
    }

    public String getMenuEditText() {
        return mResourceProvider.getString(R.string.settings_edit);
    }

    public String getMenuRemoveText() {
        return mResourceProvider.getString(R.string.settings_delete);
    }

    /**
     * Sets the toolbar, title and up navigation, then the status bar. The toolbar id comes from
     * the de.caldetix.yana.mixer R class.
     */
    public void setupActionAndStatusBar() {
        mActionbarProvider.setToolbar(de.caldetix.yana.mixer.R.id.toolbar);
        mActionbarProvider.setTitle(getTitle());
        mActionbarProvider.setDisplayShowTitleEnabled(true);
        mActionbarProvider.setDisplayHomeAsUpEnabled(true);

        updateStatusBar();
    }

    private void updateStatusBar() {
        // setup statusbar
        mStatusBarProvider.setBackgroundColorRes(R.color.white);
        mStatusBarProvider.setColorScheme(StatusBarColorScheme.DARK);
    }

    /**
     * Selects which single menu button the screen shows: none, edit or remove.
     */
    public enum ButtonVisibleState {
        NONE, EDIT, REMOVE
    }
}
