/*
 * Turns the main screen's initial intention into a result holding at most one followed-topics
 * item. Each initial intention loads the home config and keeps only the follow-topics entries. It
 * then follows the remote flag, and switchMap drops earlier inner streams whenever a newer config
 * or flag value arrives. If the flag is off or no such entry exists, an empty result is emitted
 * without querying followed topics.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.usecase.IGetAllFollowedTopicsUseCase
import de.caldetix.yana.home.model.FollowTopicsConfigModel
import de.caldetix.yana.home.mvi.FollowTopicsItemsResult
import de.caldetix.yana.home.mvi.MainInitialIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.home.mvi.viewmodel.MainFollowTopicsItemViewModel
import de.caldetix.yana.home.usecase.IGetHomeConfigUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

class GetFollowTopicsProcessor @Inject constructor(
    private val getFollowedTopicsUseCase: IGetAllFollowedTopicsUseCase,
    private val getHomeConfigUseCase: IGetHomeConfigUseCase,
    val remoteConfigService: IRemoteConfigService
) : IProcessor<MainResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> {

        return intentions
            .ofType(MainInitialIntention::class.java)
            .switchMap {
                getHomeConfigUseCase()
            }
            .map { it.filterIsInstance<FollowTopicsConfigModel>() }
            .switchMap { configs ->
                remoteConfigService.isFollowTopicsEnabled.asObservableV2()
                    .switchMap { getFollowTopicsResult(configs, it) }
            }
    }

    internal fun getFollowTopicsResult(
        list: List<FollowTopicsConfigModel>,
        isEnabled: Boolean
    ): Observable<FollowTopicsItemsResult> {
        // Only the first follow-topics config is used, and any extra entries are ignored.
        return if (list.isNotEmpty() && isEnabled) {
            getFollowTopics(list.first())
        } else {
            Observable.just(FollowTopicsItemsResult(emptyList()))
        }
    }

    private fun getFollowTopics(config: FollowTopicsConfigModel): Observable<FollowTopicsItemsResult> {

        // toObservable lets the query join the switchMap chain, so a new flag value cancels a
        // query still in flight.
        return getFollowedTopicsUseCase()
            .toObservable()
            .map { createResult(config, it) }
    }

    private fun createResult(
        model: FollowTopicsConfigModel,
        list: List<Topic>
    ) = if (list.isNullOrEmpty()) {
        FollowTopicsItemsResult(emptyList())
    } else {
        // For example, order 3 builds the item with 6003 and 3 as its numeric arguments.
        FollowTopicsItemsResult(
            listOf(
                MainFollowTopicsItemViewModel(
                    list,
                    model.order + 6000L,
                    model.order
                )
            )
        )
    }
}
