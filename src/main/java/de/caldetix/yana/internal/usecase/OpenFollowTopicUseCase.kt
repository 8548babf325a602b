/*
 * Opens the stream screen for a followed topic. On subscription it wraps the topic in an
 * explore-story model and puts that model into a stream payload. It adds a theme chosen for the
 * same model, then hands the built intent to the navigation provider.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.activities.StreamActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.followedtopics.usecase.IOpenFollowTopicUseCase
import de.caldetix.yana.internal.deeplink.topnews.DeepLinkStreamViewHandler
import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.INavigationProvider
import de.caldetix.yana.internal.stream.StreamActivityPayload

import io.reactivex.Completable

import javax.inject.Inject

class OpenFollowTopicUseCase @Inject constructor(
    private val navigationProvider: INavigationProvider
) : IOpenFollowTopicUseCase {

    override fun invoke(topic: Topic): Completable =
        Completable.fromAction {
            val exploreStoryModel = ExploreStoryModel(topic)
            val streamData = StreamActivityPayload(exploreStoryModel, null, null)
            val streamIntent = IntentImmutable.Builder()
                .withExtra("stream_data", streamData)
                .withExtra(
                    "stream_theme",
                    DeepLinkStreamViewHandler.getThemeForModel(exploreStoryModel)
                )
                .build()
            navigationProvider.openActivity(streamIntent, StreamActivity::class.java)
        }
}
