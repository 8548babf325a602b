/*
 * Backs the feedback actions for one article source. It can blacklist the injected
 * BlackListSource, open MyInterestActivity and produce the label text for the blacklist option. No
 * streams are subscribed; each method acts directly on its injected collaborators.
 */
package de.caldetix.yana.internal.viewmodels

import android.content.Intent
import de.caldetix.yana.R
import de.caldetix.yana.activities.MyInterestActivity
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.source.blacklisted.BlackListSource
import de.caldetix.yana.source.blacklisted.IBlacklistedInteractor
import de.caldetix.yana.viewmodel.AbstractViewModel
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class MyNewsArticleFeedbackViewModel @Inject constructor(
        private val navigationProvider: INavigationProvider,
        private val blacklistedInteractor: IBlacklistedInteractor,
        private val resourceProvider: IResourceProvider,
        private val blackListSource: BlackListSource,
        schedulerProvider: ISchedulerProvider) : AbstractViewModel(schedulerProvider) {

    /**
     * Uses the constructor-injected source, so each instance only ever acts on that one source.
     */
    fun blacklistSource() {
        blacklistedInteractor.setSourceBlacklisted(blackListSource)
    }

    fun openMyInterests() {
        navigationProvider.openActivity(myInterestsIntent, MyInterestActivity::class.java)
    }

    /**
     * Formats R.string.blacklist_source with the value of the source's source() as its argument.
     */
    fun getBlackListSourceText(): String =
            resourceProvider.getString(R.string.blacklist_source, blackListSource.source.source())

    /**
     * Left empty because this model follows no data streams.
     */
    override fun subscribeToData(subscription: CompositeSubscription) {}

    /**
     * A new intent is built on each access. FLAG_ACTIVITY_SINGLE_TOP keeps the activity from being
     * stacked a second time when it is already on top.
     */
    private val myInterestsIntent: IntentImmutable
        get() = IntentImmutable.Builder()
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .build()
}
