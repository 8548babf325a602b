/*
 * Sends a video engagement event in the background without reporting back to the caller.
 * postEngageVideo does nothing when the web service is null. Otherwise it starts a new coroutine,
 * and any exception goes to a handler that only logs it.
 */
package com.velsalin.fireworklibrary

import android.util.Log

import com.velsalin.fireworklibrary.api.FireworkWebService

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

object NabooTracker {
    private val nabooTrackingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.v("NabooTrackingLog", " Failed -  $exception")
    }

    fun postEngageVideo(
        fireworkWebService: FireworkWebService?,
        video_id: String,
        body: JSONObject,
    ) {

        fireworkWebService?.let {
            CoroutineScope(nabooTrackingExceptionHandler).launch {
                // The request and its execute call run on the IO dispatcher; the result is not
                // used.
                withContext(Dispatchers.IO) {
                    it.postEngageVideo(
                        video_id,
                        body.toString(),
                        FwSDK.getRequestHeader()
                    ).execute()
                }
            }
        }
    }
}
