package de.caldetix.yana.fragments.notifications;

import dagger.MembersInjector;

import de.caldetix.yana.internal.viewmodels.NotificationViewModel;

@SuppressWarnings("squid:S1610")
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
    /**
     * Writes the injected view model straight into the fragment's field, which therefore cannot be
     * private.
     */
    public static void injectViewModel(NotificationFragment instance, NotificationViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
