/*
 * Supplies LocalNewsViewModel instances for the injector from four providers. get() resolves the
 * data model, action bar provider, resource provider and scheduler provider in that order and
 * passes them to newInstance(). newInstance() calls the view model's package-private constructor,
 * which only works because this factory is in the same package.
 */
package de.caldetix.yana.internal.viewmodels;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.ILocalNewsDataModel;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.lookandfeel.IActionbarProvider;

import javax.inject.Provider;

public final class LocalNewsViewModel_Factory implements Factory<LocalNewsViewModel> {
    private final Provider<ILocalNewsDataModel> localNewsDataModelProvider;
    private final Provider<IActionbarProvider> actionbarProvider;
    private final Provider<IResourceProvider> resourceProvider;
    private final Provider<ISchedulerProvider> schedulerProvider;

    /**
     * Only stores the four providers and calls none of them, so no dependency is created until
     * get() runs.
     */
    public LocalNewsViewModel_Factory(
            Provider<ILocalNewsDataModel> localNewsDataModelProvider,
            Provider<IActionbarProvider> actionbarProvider,
            Provider<IResourceProvider> resourceProvider,
            Provider<ISchedulerProvider> schedulerProvider) {
        this.localNewsDataModelProvider = localNewsDataModelProvider;
        this.actionbarProvider = actionbarProvider;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static LocalNewsViewModel_Factory create(
            Provider<ILocalNewsDataModel> localNewsDataModelProvider,
            Provider<IActionbarProvider> actionbarProvider,
            Provider<IResourceProvider> resourceProvider,
            Provider<ISchedulerProvider> schedulerProvider) {
        return new LocalNewsViewModel_Factory(
                localNewsDataModelProvider, actionbarProvider, resourceProvider, schedulerProvider);
    }

    /**
     * Bypasses the providers for callers that already hold the dependencies. The argument order
     * here must match the view model constructor, since arguments are matched by position.
     */
    public static LocalNewsViewModel newInstance(
            ILocalNewsDataModel localNewsDataModel,
            IActionbarProvider actionbarProvider,
            IResourceProvider resourceProvider,
            ISchedulerProvider schedulerProvider) {
        return new LocalNewsViewModel(
                localNewsDataModel, actionbarProvider, resourceProvider, schedulerProvider);
    }

    /**
     * Builds a new view model on every call, fetching the dependencies left to right. If
     * resourceProvider.get() throws, the data model and action bar provider have already been
     * fetched, schedulerProvider is never asked, and no view model is returned.
     */
    @Override public LocalNewsViewModel get() {
        return newInstance(localNewsDataModelProvider.get(),
                actionbarProvider.get(),
                resourceProvider.get(),
                schedulerProvider.get());
    }
}
