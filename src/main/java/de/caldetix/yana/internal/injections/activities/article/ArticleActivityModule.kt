/*
 * Supplies the article screen's custom-tab provider and its share processor. The processor is
 * bound directly as IProcessor<ArticleResult> rather than into a set.
 */
package de.caldetix.yana.internal.injections.activities.article

import android.content.Context

import dagger.Module
import dagger.Provides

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
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

@Module
class ArticleActivityModule {

    /**
     * The arguments reach CustomTabProvider in a different order from the parameters: binder, then
     * flags decider, then event stream provider, with null as the fifth argument.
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

    @Provides
    fun provideShareArticleProcessor(
            case: IShareArticleUseCase,
            schedulers: ISchedulers): IProcessor<ArticleResult> =
            ShareArticleProcessor(
                    ArticleShareIntention::class.java,
                    { EmptyArticleResult },
                    case,
                    schedulers)
}
