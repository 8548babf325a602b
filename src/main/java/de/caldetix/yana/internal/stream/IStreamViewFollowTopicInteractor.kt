/*
 * Gives an explore story's topic followed state as a stream, and handles a click on its follow
 * widget as a Single, both giving TopicActionResult.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import io.reactivex.Observable
import io.reactivex.Single

interface IStreamViewFollowTopicInteractor {
    fun observeTopicFollowedState(exploreStoryModel: ExploreStoryModel): Observable<out TopicActionResult>
    fun onFollowWidgetClick(exploreStoryModel: ExploreStoryModel): Single<out TopicActionResult>
}
