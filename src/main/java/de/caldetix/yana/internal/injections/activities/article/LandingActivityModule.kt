/*
 * Supplies the landing screen's custom-tab provider, built the same way as in
 * ArticleActivityModule, and two article processors. Instead of forming a single binding, both
 * processors go into a multibound Set of IProcessor<ArticleResult>. The share processor is given
 * ArticleShareIntention only, while the notification processor is also given
 * ArticleInitialIntention. Whatever injects the set receives both processors.
 */
package de.caldetix.yana.internal.injections.activities.article

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleShareIntention
import de.caldetix.yana.article.mvi.EmptyArticleResult
import de.caldetix.yana.browser.ICustomTabsBinder
import de.caldetix.yana.browser.customChromeTabs.ICustomTabProvider
import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider
import de.caldetix.yana.browser.intent.IIntentFlagsDecider
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.customChromeTabs.CustomTabProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.processor.ShareNotificationProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

@Module
class LandingActivityModule {

    /**
     * Same argument order as the article module: binder before flags decider, and null as the
     * fifth CustomTabProvider argument.
     */
    @Provides
    fun provideCustomTab(context: IWrapper<Context>,
            intentFlagsDecider: IIntentFlagsDecider,
            eventsProvider: ICustomTabsEventStreamProvider,
            customTabsBinder: ICustomTabsBinder): ICustomTabProvider =
            CustomTabProvider(context,
                    customTabsBinder,
                    intentFlagsDecider,
                    eventsProvider,
                    null)

    @Provides @IntoSet
    fun provideShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers): IProcessor<ArticleResult> =
            ShareArticleProcessor(
                    ArticleShareIntention::class.java,
                    { EmptyArticleResult },
                    case,
                    schedulers)

    /**
     * Unlike the share processor above, this one is given two intention classes,
     * ArticleInitialIntention and then ArticleShareIntention, in that order. Both processors go
     * into the set of IProcessor<ArticleResult>.
     */
    @Provides @IntoSet
    fun provideShareNotificationProcessor(
        case: IShareArticleUseCase,
        schedulers: ISchedulers): IProcessor<ArticleResult> =
        ShareNotificationProcessor(
            ArticleInitialIntention::class.java,
            ArticleShareIntention::class.java,
            { EmptyArticleResult },
            case,
            schedulers)
}
