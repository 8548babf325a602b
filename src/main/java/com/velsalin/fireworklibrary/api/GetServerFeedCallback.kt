/*
 * Writes a feed response into the assigned repository: encoded ids go into ids and videoSet, then
 * the feed is published as VF; a failed call publishes Error, briefly if a feed was already
 * showing. repository must be assigned before either method runs.
 */
package com.velsalin.fireworklibrary.api

import android.os.Handler
import com.velsalin.fireworklibrary.models.VideoFeed
import com.velsalin.fireworklibrary.models.VideoFeedResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetServerFeedCallback: Callback<VideoFeed> {

    lateinit var repository: FireworkRepository

    /**
     * Handler() here needs a Looper on the calling thread; the 5 ms post restores oldFeed after
     * observers have seen Error.
     */
    override fun onFailure(call: Call<VideoFeed>, t: Throwable) {
        if (repository.feedLiveData.value is VideoFeedResult.VF) {
            val oldFeed = repository.feedLiveData.value as VideoFeedResult
            repository.feedLiveData.setValue(VideoFeedResult.Error)
            val handler = Handler()
            handler.postDelayed({repository.feedLiveData.value = oldFeed},5)
        } else {
            repository.feedLiveData.setValue(VideoFeedResult.Error)
        }
    }

    override fun onResponse(call: Call<VideoFeed>, response: Response<VideoFeed>) {
        val videoFeed = response.body()
        // Nothing happens on a null body, leaving feedLiveData as it was.
        videoFeed?.let { videoFeed ->
            for (video in videoFeed.videos) {
                repository.ids.append(video.encoded_id)
                repository.ids.append(",")
                // A null encoded_id is stored in videoSet as the empty string.
                repository.videoSet.add(video.encoded_id ?: "")
            }
            // Drops the comma appended after the last video, so ids never ends with one.
            if (repository.ids.isNotEmpty() && repository.ids.toString().toCharArray()[repository.ids.length - 1] == ',') {
                repository.ids.setLength(repository.ids.length - 1)
            }
            repository.feedLiveData.setValue(VideoFeedResult.VF(videoFeed))
        }
    }
}
