/*
 * Turns a feed response into repository state the same way GetFeedCallback does, appending each
 * encoded_id to ids and videoSet before publishing the feed as VF, and on failure reports Error.
 * repository has to be assigned before the call completes.
 */
package com.velsalin.fireworklibrary.api

import android.os.Handler
import com.velsalin.fireworklibrary.models.VideoFeed
import com.velsalin.fireworklibrary.models.VideoFeedResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFeedForCategoryCallback: Callback<VideoFeed> {

    lateinit var repository: FireworkRepository

    /**
     * When no feed is showing (value null or already Error), Error is set and stays; otherwise the
     * previous VF is restored 5 ms later.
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
        // A null body skips everything, so no Error is emitted for a non-2xx response.
        videoFeed?.let { videoFeed ->
            for (video in videoFeed.videos) {
                // videoSet drops repeated ids, but ids keeps every occurrence in arrival order.
                repository.ids.append(video.encoded_id)
                repository.ids.append(",")
                repository.videoSet.add(video.encoded_id)
            }
            if (repository.ids.isNotEmpty() && repository.ids.toString().toCharArray()[repository.ids.length - 1] == ',') {
                repository.ids.setLength(repository.ids.length - 1)
            }
            repository.feedLiveData.setValue(VideoFeedResult.VF(videoFeed))
        }
    }
}
