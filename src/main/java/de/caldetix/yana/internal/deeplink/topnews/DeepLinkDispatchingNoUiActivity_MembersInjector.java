/*
 * Injects the view model into a DeepLinkDispatchingNoUiActivity field by implementing Dagger's
 * MembersInjector, taking the value from the provider at injection time.
 */
package de.caldetix.yana.internal.deeplink.topnews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkDispatchingNoUiActivity_MembersInjector
        implements MembersInjector<DeepLinkDispatchingNoUiActivity> {
    private final Provider<DeepLinkDispatchingViewModel> viewModelProvider;

    public DeepLinkDispatchingNoUiActivity_MembersInjector(final Provider<DeepLinkDispatchingViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(final DeepLinkDispatchingNoUiActivity instance) {
        // Each call asks the provider again, so the scope bound to that provider decides whether
        // activities share one view model.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(final DeepLinkDispatchingNoUiActivity instance, final DeepLinkDispatchingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
