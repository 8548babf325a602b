/*
 * Turns the intention stream into counts of how many leading displayables the new home needs to
 * show its configured number of WTK articles. The latest displayables list is cached from change
 * intentions, and each initial intention starts a home-config lookup. That lookup's My News
 * article count is then applied to every displayables list.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.home.model.HomeConfigModel
import de.caldetix.yana.home.model.MyNewsConfigModel
import de.caldetix.yana.home.model.MyNewsHeaderConfigModel
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.internal.mynews.mvi.HomeMyNewsArticleCountResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsDisplayablesChangedIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Observable
import javax.inject.Inject

class HomeMyNewsArticlesCountProcessor @Inject constructor(
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    remoteConfigService: IRemoteConfigService
) : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        val displayables = getDisplayablesStream(intentions)
        // A new initial intention cancels the previous config subscription through switchMap, and
        // repeated equal counts are dropped before wrapping.
        return intentions
            .ofType(MyNewsInitialIntention::class.java)
            .switchMap { getMyNewsArticlesCountForNewHomeStream(displayables) }
            .distinctUntilChanged()
            .map { HomeMyNewsArticleCountResult(it) }
    }

    private fun getMyNewsArticlesCountForNewHomeStream(observable: Observable<List<Displayable>>) =
            getHomeConfigUseCase()
                    .map { filterOnlyMyNewsArticleConfigs(it) }
                    .switchMap { homeMyNewsCount ->
                        observable.map { list -> getMyNewsArticlesCountForNewHome(list, homeMyNewsCount) }
                    }

    /**
     * Returns how many displayables, counted from the start of [list], are needed to
     * include the first [homeMyNewsCount] WTK articles (or all of them if there are fewer).
     */
    internal fun getMyNewsArticlesCountForNewHome(list: List<Displayable>, homeMyNewsCount: Int): Int {
        // A zero count returns 0 without scanning the list.
        if (homeMyNewsCount == 0) return 0
        val filteredList = list.filter { it.type() == Displayable.Type.WTK }.toMutableList()
        // For example, with list [A(WTK), B, C(WTK), D(WTK)] and count 2, lastItem is C at index
        // 2, so 3 is returned; with count 5, D gives 4; with no WTK items, indexOf(null) is -1,
        // giving 0.
        val lastItem = if (filteredList.size < homeMyNewsCount)
            filteredList.lastOrNull() else filteredList[homeMyNewsCount - 1]
        return list.indexOf(lastItem) + 1
    }

    /**
     * Counts My News configs, excluding the header subtype.
     */
    private fun filterOnlyMyNewsArticleConfigs(list: List<HomeConfigModel>): Int =
            list.filter { it is MyNewsConfigModel && it !is MyNewsHeaderConfigModel }.toMutableList().size

    /**
     * autoConnect(0) subscribes at once, so the latest list is already held when the later config
     * stream subscribes.
     */
    private fun getDisplayablesStream(observable: Observable<Any>) = observable
            .ofType(MyNewsDisplayablesChangedIntention::class.java)
            .map { action -> action.displayables }
            .replay(1)
            .autoConnect(0)
}
