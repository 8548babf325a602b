/*
 * Extends the repository's id list with the next page of a feed. Unlike the other feed callbacks,
 * it separates the new ids from the old with a comma and skips any id already in videoSet. It then
 * publishes the page as VF. Failure handling is the same brief-Error-then-restore sequence, and
 * repository must be assigned first.
 */
package com.velsalin.fireworklibrary.api

import android.os.Handler
import com.velsalin.fireworklibrary.models.VideoFeed
import com.velsalin.fireworklibrary.models.VideoFeedResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadNextCallback : Callback<VideoFeed> {

    lateinit var repository: FireworkRepository

    override fun onFailure(call: Call<VideoFeed>, t: Throwable) {
        // A showing feed is swapped for Error and put back 5 ms later via a Handler on this
        // thread's Looper; otherwise Error remains.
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
        videoFeed?.let { videoFeed ->
            if (repository.ids.isNotEmpty()) {
                repository.ids.append(",")
            }
            for (video in videoFeed.videos) {
                // With ids A,B and a page of B and C, B is skipped and ids becomes A,B,C, before
                // trimming this reads A,B,C with a trailing comma.
                if (!repository.videoSet.contains(video.encoded_id)) {
                    repository.ids.append(video.encoded_id)
                    repository.ids.append(",")
                    repository.videoSet.add(video.encoded_id)
                }
            }
            // If every id on the page was already known, this removes the separator added above,
            // so A,B, goes back to A,B.
            if (repository.ids.isNotEmpty() && repository.ids.toString()
                    .toCharArray()[repository.ids.length - 1] == ',') {
                repository.ids.setLength(repository.ids.length - 1)
            }
            // Publishes the page exactly as received, repeats included; only ids and videoSet are
            // filtered.
            repository.feedLiveData.setValue(VideoFeedResult.VF(videoFeed))
        }
    }
}
