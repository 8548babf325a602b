/*
 * Creates ViewModels by reflection, passing the Application, a Video and the shared
 * PlaybackViewModel to the requested class.
 */
package com.velsalin.fireworklibrary.chat

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velsalin.fireworklibrary.PlaybackViewModel
import com.velsalin.fireworklibrary.models.Video

class VideoViewModelFactory(
    private val application: Application,
    private val video: Video,
    private val playbackViewModel: PlaybackViewModel
) :
    ViewModelProvider.Factory {

    /**
     * Works only for classes with a public constructor taking exactly (Application, Video,
     * PlaybackViewModel) in that order; otherwise getConstructor throws NoSuchMethodException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Application::class.java, Video::class.java, PlaybackViewModel::class.java)
            .newInstance(application, video, playbackViewModel)
    }
}
