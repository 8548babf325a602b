/*
 * Function-style contract that observes all followed topics as a stream of lists.
 */
package de.caldetix.yana.followedtopics.usecase

import de.caldetix.yana.common.models.tags.Topic

import io.reactivex.Flowable

interface IGetAllFollowedTopicsUseCase {

    operator fun invoke(): Flowable<List<Topic>>
}
