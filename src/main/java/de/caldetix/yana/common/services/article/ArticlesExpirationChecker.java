package de.caldetix.yana.common.services.article;

import android.app.Activity;

import androidx.annotation.NonNull;

import de.caldetix.yana.common.services.ActivityLifecycleBase;
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils;
import de.caldetix.yana.internal.services.article.IArticleUpdater;
import de.caldetix.yana.internal.utils.Preconditions;

import javax.inject.Inject;

/**
 * When the app comes to the foreground (its first started activity), reloads the top news if they
 * have expired and starts the My News refresh flow with the intent the activity was opened with.
 */
public final class ArticlesExpirationChecker extends ActivityLifecycleBase {
    private final IArticleUpdater mArticleUpdater;
    private final IMyNewsRefreshInteractor mMyNewsRefreshInteractor;
    private int mStartedActivities;

    @Inject
    public ArticlesExpirationChecker(final IArticleUpdater articleUpdater,
                                     final IMyNewsRefreshInteractor myNewsRefreshInteractor) {
        mArticleUpdater = Preconditions.get(articleUpdater);
        mMyNewsRefreshInteractor = Preconditions.get(myNewsRefreshInteractor);
    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        mStartedActivities++;
        if (mStartedActivities == 1) {
            mArticleUpdater.updateTopNewsIfExpired();
            mMyNewsRefreshInteractor.triggerMyNewsRefreshFlow(IntentImmutableAndroidUtils.from(activity.getIntent()));
        }
    }

    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
        if (mStartedActivities > 0) {
            mStartedActivities--;
        }
    }
}
