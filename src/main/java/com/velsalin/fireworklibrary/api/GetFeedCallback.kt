/*
 * Applies a feed response to the assigned repository: each video's encoded_id is appended to ids
 * and added to videoSet, then the feed is published as VF. repository must be set before the call
 * completes, or either method throws UninitializedPropertyAccessException.
 */
package com.velsalin.fireworklibrary.api

import android.os.Handler
import com.velsalin.fireworklibrary.models.VideoFeed
import com.velsalin.fireworklibrary.models.VideoFeedResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFeedCallback : Callback<VideoFeed> {

    lateinit var repository: FireworkRepository

    /**
     * If a feed is showing, observers see Error for about 5 ms and then the old feed again;
     * Handler() binds to the current thread's Looper.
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
        // A null body, as Retrofit gives for a non-2xx response, leaves feedLiveData unchanged.
        val videoFeed = response.body()
        videoFeed?.let { videoFeed ->
            for (video in videoFeed.videos) {
                repository.ids.append(video.encoded_id)
                repository.ids.append(",")
                repository.videoSet.add(video.encoded_id)
            }
            // From empty ids, videos A and B give A,B, and this strips the final comma to leave
            // A,B.
            if (repository.ids.isNotEmpty() && repository.ids.toString()
                    .toCharArray()[repository.ids.length - 1] == ','
            ) {
                repository.ids.setLength(repository.ids.length - 1)
            }
            repository.feedLiveData.setValue(VideoFeedResult.VF(videoFeed))
        }
    }

}
