/*
 * Backs the local news screen. It configures and titles the action bar, exposes the available
 * locations from the local news data model, and looks up localized strings through the resource
 * provider. The title is set once on the UI scheduler from subscribeToData(), and again each time
 * setupActionBar() runs.
 */
package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.R;
import de.caldetix.yana.common.models.ILocalNewsDataModel;
import de.caldetix.yana.internal.beans.Location;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.subscriptions.CompositeSubscription;

public final class LocalNewsViewModel extends AbstractViewModel {

    private final IActionbarProvider mActionbarProvider;
    private final ILocalNewsDataModel mLocalNewsDataModel;
    private final IResourceProvider mResourceProvider;

    @Inject
    LocalNewsViewModel(final ILocalNewsDataModel localNewsDataModel,
                       final IActionbarProvider actionbarProvider,
                       final IResourceProvider resourceProvider,
                       final ISchedulerProvider schedulerProvider) {
        super(schedulerProvider, true);

        mLocalNewsDataModel = Preconditions.get(localNewsDataModel);
        mActionbarProvider = Preconditions.get(actionbarProvider);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    /**
     * The scheduled title update is added to the given CompositeSubscription. Clearing or
     * unsubscribing that composite before the action runs cancels the update.
     */
    @Override
    protected void subscribeToData(final CompositeSubscription clear) {
        // Sets the action bar title on the UI scheduler.
        clear.add(getSchedulers().ui().createWorker().schedule(
                () -> mActionbarProvider.setTitle(getTitle())));
    }

    private String getTitle() {
        return mResourceProvider.getString(R.string.local_news);
    }

    /**
     * Returns the data model's Single unchanged. No subscribeOn or observeOn is applied here, so
     * the caller decides which thread it runs and is observed on.
     */
    public Single<List<Location>> getLocationsOnce() {
        return mLocalNewsDataModel.getAvailableLocations();
    }

    public String getOffString() {
        return mResourceProvider.getString(R.string.off);
    }

    /**
     * Installs the toolbar first, then sets the title and turns on both the title and the
     * home-as-up display. The title text is the same string that subscribeToData() sets.
     */
    public void setupActionBar() {
        mActionbarProvider.setToolbar(R.id.toolbar_local_news);
        mActionbarProvider.setTitle(getTitle());
        mActionbarProvider.setDisplayShowTitleEnabled(true);
        mActionbarProvider.setDisplayHomeAsUpEnabled(true);
    }

}
