package de.caldetix.yana.internal.deeplink.topnews;

import dagger.MembersInjector;

public final class DeepLinkDispatchingNoUiActivity_MembersInjector
        implements MembersInjector<DeepLinkDispatchingNoUiActivity> {
    /**
     * Writes the field directly with no null check, replacing any earlier value.
     */
    public static void injectViewModel(final DeepLinkDispatchingNoUiActivity instance, final DeepLinkDispatchingViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
