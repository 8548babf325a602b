package de.caldetix.yana.internal.viewmodels;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.ISettingsFragmentNavigationProvider;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.lookandfeel.IActionbarProvider;
import de.caldetix.yana.viewmodel.AbstractViewModel;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Viewmodel for the settingsActivity
 */
public class SettingsActivityViewModel extends AbstractViewModel {
    private final ISettingsFragmentNavigationProvider mNavigation;
    private final IActionbarProvider mActionbarProvider;

    /**
     * Constructor
     *
     * @param navigationProvider interface to control the settings page navigation
     * @param schedulerProvider  interface with all schedulers used within the app
     * @param actionbarProvider  instance of {@link IActionbarProvider}
     */
    @Inject
    public SettingsActivityViewModel(
            ISettingsFragmentNavigationProvider navigationProvider,
            ISchedulerProvider schedulerProvider,
            IActionbarProvider actionbarProvider) {
        super(schedulerProvider, true);
        // Both collaborators pass through Preconditions.get and are kept final, so they stay fixed
        // for the life of the view model.
        mNavigation = Preconditions.get(navigationProvider);
        mActionbarProvider = Preconditions.get(actionbarProvider);
    }

    /**
     * Shows the main settings page; the given {@link IntentImmutable} is not evaluated.
     *
     * @param intentImmutable {@link IntentImmutable}
     */
    public void showIntentPage(IntentImmutable intentImmutable) {
        // The intent is ignored. Every call, whatever the intent holds and even if it is null,
        // opens the ABOUT page.
        initializeWithMainPage();
    }

    /**
     * Initialize the settings navigation with the main page, e.g. the about page
     */
    private void initializeWithMainPage() {
        // ABOUT serves as the main page that settings navigation starts from.
        mNavigation.initialize(ISettingsFragmentNavigationProvider.SettingsPage.ABOUT);
    }

    /**
     * Initialize the actionbar
     */
    public void setupActionBar() {
        // Binds the settings toolbar first; the title and up-navigation flags then apply to it.
        mActionbarProvider.setToolbar(R.id.toolbar_fragment_settings);
        mActionbarProvider.setDisplayShowTitleEnabled(true);
        mActionbarProvider.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * There are no data streams, so the subscriptions passed in are left untouched.
     */
    @Override
    protected void subscribeToData(CompositeSubscription subscriptions) {
        // nothing to subscribe to
    }
}
