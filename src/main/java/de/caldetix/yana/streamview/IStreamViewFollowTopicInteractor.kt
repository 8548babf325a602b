package de.caldetix.yana.streamview

import de.caldetix.yana.common.models.tags.ExploreStoryModel

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Uses RxJava 2 types; through the out projection, results may be any subtype of
 * TopicActionResult.
 */
interface IStreamViewFollowTopicInteractor {

    /**
     * Provides a stream for the topic views
     */
    fun observeTopicFollowedState(exploreStoryModel: ExploreStoryModel): Observable<out TopicActionResult>

    /**
     * Notifies the IStreamViewFollowTopicInteractor about followWidgetClick on the provided topic-widget.
     */
    fun onFollowWidgetClick(exploreStoryModel: ExploreStoryModel): Single<out TopicActionResult>
}
