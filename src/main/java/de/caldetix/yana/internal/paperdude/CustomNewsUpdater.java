/*
 * Refreshes news content after first fetching the widget configuration. updateCustomNews
 * subscribes to the fetch; once it completes, it asks the article updater for top news and, if
 * category onboarding is done, for my news. onErrorComplete turns a fetch error into completion,
 * so the article updates still run. One SerialSubscription holds the current request: a new call
 * replaces and unsubscribes the previous one, and dispose cancels whatever is pending.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.services.interfaces.IService;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import rx.subscriptions.SerialSubscription;

import timber.log.Timber;

final class CustomNewsUpdater implements ICustomNewsUpdater, IService {

    private final IWidgetConfigurationDataModel mWidgetConfigurationDataModel;
    private final IArticleUpdater mArticleUpdater;
    private final IPreferenceProvider mPreferenceProvider;
    /**
     * Holds at most one live subscription. Setting a new one unsubscribes the old one, and after
     * unsubscribe any later set is unsubscribed immediately.
     */
    private final SerialSubscription mSerialSubscription = new SerialSubscription();

    /**
     {@link CustomNewsUpdater} Ctor.

     @param widgetConfigurationDataModel data model for widget configuration
     @param articleUpdater               the article updater.
     @param preferenceProvider           preferences.
     */
    @Inject
    CustomNewsUpdater(final IWidgetConfigurationDataModel widgetConfigurationDataModel,
                      final IArticleUpdater articleUpdater,
                      final IPreferenceProvider preferenceProvider) {
        mWidgetConfigurationDataModel = Preconditions.get(widgetConfigurationDataModel);
        mArticleUpdater = Preconditions.get(articleUpdater);
        mPreferenceProvider = Preconditions.get(preferenceProvider);
    }

    @Override
    public void updateCustomNews() {
        mSerialSubscription.set(
                mWidgetConfigurationDataModel
                        .fetchWidgetConfiguration()
                        .onErrorComplete()
                        .subscribe(
                                this::updateArticles,
                                error -> Timber.e(error, "Unexpected error when updating custom Articles")
                        )
        );
    }

    private void updateArticles() {
        mArticleUpdater.updateTopNewsIfExpired();

        // My news are only updated once the category onboarding is done
        if (mPreferenceProvider.isCategoryOnBoardingDone()) {
            mArticleUpdater.updateMyNewsIfExpired();
        }
    }

    @Override
    public void initialise() {
        // Nothing to do
    }

    @Override
    public void dispose() {
        // After dispose, later updateCustomNews calls still subscribe, but the SerialSubscription
        // unsubscribes each of them as soon as it is set.
        mSerialSubscription.unsubscribe();
    }
}
