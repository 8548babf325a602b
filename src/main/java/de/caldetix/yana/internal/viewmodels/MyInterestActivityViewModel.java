/*
 * View model for the "my interests" screen, sitting between the activity and the navigation and
 * action bar providers. The activity calls onCreate to configure the toolbar and showIntentPage to
 * choose the first page from the launching intent. Home presses go through onHomeIssued into a
 * proxy whose stream subscribers read on the computation scheduler. Back presses go straight to
 * navigation.
 */
package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.IMyInterestNavigationProvider;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;
import de.caldetix.yana.internal.utils.rx.IRxProxy;
import de.caldetix.yana.internal.utils.rx.RxProxy;
import de.caldetix.yana.internal.utils.rx.Unit;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class MyInterestActivityViewModel extends AbstractViewModel {

    private final IMyInterestNavigationProvider mNavigation;

    private final IActionbarProvider mActionbarProvider;

    /**
     * Relay shared by onHomeIssued, which publishes into it, and getHomeClickStream, which exposes
     * it.
     */
    private final IRxProxy<Unit> mBackPressed = RxProxy.create();

    private final IResourceProvider mResourceProvider;

    public MyInterestActivityViewModel(final IMyInterestNavigationProvider navigation,
                                       final ISchedulerProvider schedulerProvider,
                                       final IActionbarProvider actionbarProvider,
                                       final IResourceProvider resourceProvider) {
        super(schedulerProvider);
        // Each collaborator goes through Preconditions.get before it is stored.
        mNavigation = Preconditions.get(navigation);
        mActionbarProvider = Preconditions.get(actionbarProvider);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    /**
     * Emits when home is issued.
     *
     * @return The stream of home clicks, observed on the computation scheduler.
     */
    @SuppressWarnings("ConstantConditions")
    public Observable<Unit> getHomeClickStream() {
        return mBackPressed
                .asObservable(getSchedulers().computation());
    }

    /**
     * Invoked when home is issued.
     */
    public void onHomeIssued() {
        mBackPressed.publish(Unit.DEFAULT);
    }

    public void showIntentPage(final IntentImmutable intent) {
        Preconditions.get(intent);
        // If the Option holds the intent, its extras decide the page; if it is empty, my interests
        // opens.
        Option.ofObj(intent)
                .matchAction(this::initializeWithExtras, mNavigation::initializeWithMyInterests);
    }

    /**
     * Opens my interests when requested by the extras, otherwise the sub categories of the given category,
     * falling back to my interests.
     */
    private void initializeWithExtras(final IntentImmutable intent) {
        // Only the presence of "my_interests" is checked, and its boolean value is ignored. For
        // example, extras with just category_id "42" call initializeWithSubCategories("42"), and
        // extras with neither key open my interests.
        intent.bundle().getBoolean("my_interests")
                .ifSome(myInterests -> mNavigation.initializeWithMyInterests())
                .ifNone(() -> intent.bundle().getString("category_id")
                        .ifSome(mNavigation::initializeWithSubCategories)
                        .ifNone(mNavigation::initializeWithMyInterests));
    }

    @Override
    protected void subscribeToData(CompositeSubscription disposable) {
    }

    public void onCreate() {
        setupActionbar();
    }

    /**
     * Unlike home, back is not published to a stream but handled by navigation directly.
     */
    public void onBackPressed() {
        mNavigation.goBack();
    }

    /**
     * Sets up the toolbar.
     */
    private void setupActionbar() {
        mActionbarProvider.setToolbar(R.id.toolbar);
        // The title text is looked up through the resource provider, not hard-coded.
        mActionbarProvider.setTitle(mResourceProvider.getString(R.string.settings_my_interests));
        mActionbarProvider.setDisplayShowTitleEnabled(true);
        mActionbarProvider.setDisplayHomeAsUpEnabled(true);
    }
}
