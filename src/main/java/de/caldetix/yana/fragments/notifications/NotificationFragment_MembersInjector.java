/*
 * Sets a NotificationFragment's package-visible viewModel field. injectMembers takes one
 * NotificationViewModel from the stored Provider on each call and passes it to the static
 * injectViewModel, which only assigns it and can also set the field without a provider.
 */
package de.caldetix.yana.fragments.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.internal.viewmodels.NotificationViewModel;

@SuppressWarnings("squid:S1610")
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
    private final Provider<NotificationViewModel> viewModelProvider;

    public NotificationFragment_MembersInjector(Provider<NotificationViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(NotificationFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static void injectViewModel(NotificationFragment instance, NotificationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
