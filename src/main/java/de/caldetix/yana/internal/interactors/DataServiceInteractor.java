/*
 * Checks login, then reads the bundle's FETCH entry and asks the article updater to refresh
 * my-news or top-news if expired. The static isFetchRequest helper matches that entry against each
 * NewsType's name, and any other intent is only logged.
 */
package de.caldetix.yana.internal.interactors;

import de.caldetix.yana.common.interactors.IDataServiceInteractor;
import de.caldetix.yana.internal.models.DataServiceCommand;
import de.caldetix.yana.internal.models.IBundle;
import de.caldetix.yana.internal.models.IntentImmutable;
import de.caldetix.yana.internal.models.NewsType;
import de.caldetix.yana.internal.services.IUserLoginService;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * This class processes all intents intended for the DataService.
 */
public final class DataServiceInteractor implements IDataServiceInteractor {
    private final IArticleUpdater mArticleUpdater;
    private final IUserLoginService mUserLoginService;

    @Inject
    /*package*/ DataServiceInteractor(final IArticleUpdater articleUpdater,
                                  final IUserLoginService userLoginService) {
        mArticleUpdater = Preconditions.get(articleUpdater);
        mUserLoginService = Preconditions.get(userLoginService);
    }

    @Override
    public void processIntent(final IntentImmutable intent) {
        Preconditions.checkNotNull(intent, "Intent cannot be null.");
        // Login is requested before the bundle is examined, so it also runs for intents that end
        // in the warning branch.
        if (!mUserLoginService.isLoggedIn()) {
            mUserLoginService.loginUser();
        }

        // The checks form an else-if chain, so one intent triggers at most one update; e.g. a
        // bundle mapping "FETCH" to "TOP_NEWS" fails the MY_NEWS test, then calls
        // updateTopNewsIfExpired.
        if (isFetchRequest(intent.getBundle(), NewsType.MY_NEWS)) {
            mArticleUpdater.updateMyNewsIfExpired();
        } else if (isFetchRequest(intent.getBundle(), NewsType.TOP_NEWS)) {
            mArticleUpdater.updateTopNewsIfExpired();
        } else {
            Timber.w("Cannot process data service intent %s", intent.getBundle());
        }
    }

    private static boolean isFetchRequest(final IBundle bundle, final NewsType newsType) {
        return bundle.getString(DataServiceCommand.FETCH.name())
                .filter(newsType.name()::equals)
                .isSome();
    }
}
