/*
 * Builds ViewModels by reflection, passing the feed id, index, two shared view models and two
 * repositories to the requested class's constructor.
 */
package com.velsalin.fireworklibrary.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.VideoViewModel
import com.velsalin.fireworklibrary.chat.data.ChatRepository
import com.velsalin.fireworklibrary.livestream.data.LivestreamRepositoryImpl

class LivestreamViewModelFactory(
    private val feedId: Int,
    private val index: Int,
    private val playbackViewModel: PlaybackViewModel,
    private val videoViewModel: VideoViewModel,
    private val livestreamRepositoryImpl: LivestreamRepositoryImpl,
    private val chatRepository: ChatRepository,
    ) :
    ViewModelProvider.Factory {

    /**
     * getConstructor matches exact parameter types in this order, with Int::class.java meaning
     * primitive int, so the target needs a public (Int, Int, PlaybackViewModel, VideoViewModel,
     * LivestreamRepositoryImpl, ChatRepository) constructor or NoSuchMethodException is thrown;
     * modelClass itself is not otherwise checked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            Int::class.java,
            Int::class.java,
            PlaybackViewModel::class.java,
            VideoViewModel::class.java,
            LivestreamRepositoryImpl::class.java,
            ChatRepository::class.java
        )
            .newInstance(feedId, index, playbackViewModel, videoViewModel, livestreamRepositoryImpl, chatRepository)
    }
}
