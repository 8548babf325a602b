/*
 * Turns selections of BREAKING or NTK items into saved blacklist entries. Each selected item waits
 * until the home navigation reports the TOPNEWS page and is then marked read through the
 * article-read trigger. It then passes through the RxJava 1 filter transformer, a 500 ms delay on
 * the time scheduler and a save to the blacklist data model. The stream switches from RxJava 2 to
 * RxJava 1 and back, ending as a completion-only Observable, so it produces side effects but never
 * emits a TopNewsResult.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.BlackListed
import de.caldetix.yana.internal.models.IBlackListedDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.interfaces.IArticleReadTrigger
import de.caldetix.yana.internal.providers.interfaces.IHomeNavigationInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.topnews.mvi.DisplayableSelectedIntention
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.utils.helpers.BlackListFilterTransformer
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Completable
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.BackpressureStrategy
import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BlacklistingProcessor @Inject constructor(
    private val articleReadTrigger: IArticleReadTrigger,
    private val blackListedDataModel: IBlackListedDataModel,
    private val homeNavigation: IHomeNavigationInteractor,
    private val schedulers: ISchedulerProvider
) : IProcessor<TopNewsResult> {

    /**
     * Consecutive duplicates are dropped twice: once for displayables before the page wait and
     * once for articles after the delay. Selecting the same item twice in a row therefore neither
     * triggers a second read nor a second save.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions.ofType(DisplayableSelectedIntention::class.java)
            .map(DisplayableSelectedIntention::displayable)
            .filter(this::isTopNews)
            .distinctUntilChanged()
            .flatMap { waitForTopNewsPageAndSetAsRead(it).toObservable() }
            .toV1Observable(BackpressureStrategy.LATEST)
            .compose(BlackListFilterTransformer(blackListedDataModel))
            .delay(DELAY_BLACKLISTING, TimeUnit.MILLISECONDS, schedulers.time())
            .distinctUntilChanged()
            .map { BlackListed.create(it.id(), it.streamType()) }
            .flatMap { blackListedDataModel.save(it) }
            .toCompletable()
            .toV2Completable()
            .toObservable<TopNewsResult>()
    }

    /**
     * firstElement stops at the first TOPNEWS page value, so each selection triggers at most one
     * read. If the page stream completes without that value, the Maybe is empty and nothing is
     * blacklisted for the item.
     */
    private fun waitForTopNewsPageAndSetAsRead(displayable: Displayable): Maybe<Article> {
        return homeNavigation.currentPageOnceAndStreamV2
            .choose()
            .filter { IHomeNavigationInteractor.HomePage.TOPNEWS == it }
            .firstElement()
            .flatMap { setCurrentDisplayableAsRead(displayable) }
    }

    /**
     * Sets article read.
     * @param displayable the selected item as [Displayable] to be set as read
     * @return [Maybe] with the [Article] that was set as read
     */
    private fun setCurrentDisplayableAsRead(displayable: Displayable): Maybe<Article> =
        Maybe.just(displayable)
            .map { it.model().ofType(Article::class.java) }
            .choose()
            .doOnSuccess(articleReadTrigger::triggerArticleRead)

    /**
     * Only these two types go on to be blacklisted; a COMCARD selection, for example, is dropped
     * here.
     */
    private fun isTopNews(item: Displayable): Boolean =
        item.type() == Displayable.Type.BREAKING || item.type() == Displayable.Type.NTK

    companion object {
        private const val DELAY_BLACKLISTING: Long = 500
    }
}
