/*
 * Declares an invokable use case mapping a Topic to a Completable.
 */
package de.caldetix.yana.home.usecase

import de.caldetix.yana.common.models.tags.Topic
import io.reactivex.Completable

interface ISendFollowedTopicClickedEventUseCase {
    operator fun invoke(topic: Topic): Completable
}
