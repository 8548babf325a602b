/*
 * Supplies the processors for the licensed-article screen by adding them, through Dagger's
 * @IntoSet multibinding, to one injected Set<IProcessor<ArticleLicensedResult>>. Each processor is
 * built with one intention class and a use case, so each is tied to one intention type. Another
 * @IntoSet provider here adds another element to that set without changes where the set is
 * injected.
 */
package de.caldetix.yana.article.licensed.ui.injection

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedRilIntention
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedShareIntention
import de.caldetix.yana.article.licensed.mvi.EmptyResult
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.common.readitlater.mvi.processor.ReadItLaterClickProcessor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.mvi.processor.ShareArticleProcessor
import de.caldetix.yana.share.mvi.usecase.IShareArticleUseCase

/**
 * The share provider also hands ShareArticleProcessor a lambda that yields EmptyResult, plus the
 * injected schedulers.
 */
@Module
class ArticleLicensedFragmentProvidesModule {

    /**
     * Ties the read-it-later click use case to ArticleLicensedRilIntention.
     */
    @Provides @IntoSet
    fun providesRilProcessor(case: IReadItLaterClickUseCase): IProcessor<ArticleLicensedResult> =
        ReadItLaterClickProcessor(ArticleLicensedRilIntention::class.java, case)

    /**
     * Provides the share article processor
     */
    @Provides @IntoSet
    fun providesShareArticleProcessor(
        case: IShareArticleUseCase,
        schedulers: ISchedulers
    ): IProcessor<ArticleLicensedResult> =
        ShareArticleProcessor(ArticleLicensedShareIntention::class.java, { EmptyResult }, case, schedulers)
}
