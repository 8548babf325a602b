/*
 * Turns a JW Player error into a VideoErrorType by walking the cause chain of a wrapped
 * ExoPlaybackException: an HTTP status picks a specific type, a network failure one level deeper
 * gives NO_CONNECTION, and anything else is UNKNOWN.
 */
package de.caldetix.yana.video.ui.extension

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.longtailvideo.jwplayer.events.ErrorEvent

import de.caldetix.yana.video.exception.VideoFailureInvalidResponse
import de.caldetix.yana.video.model.VideoErrorType

import java.net.ConnectException
import java.net.UnknownHostException

fun ErrorEvent.toVideoErrorType(): VideoErrorType {
    // Copied to a local so the is-check below can smart-cast it.
    val exception = exception
    if (exception is ExoPlaybackException) {
        exception.cause?.let { throwable ->
            return when (throwable) {
                is HttpDataSource.InvalidResponseCodeException -> when (throwable.responseCode) {
                    // Only the three codes held in VideoFailureInvalidResponse get their own type;
                    // any other status, such as 403, gives UNKNOWN.
                    VideoFailureInvalidResponse.BAD_REQUEST.code -> VideoErrorType.BAD_REQUEST
                    VideoFailureInvalidResponse.NOT_FOUND.code -> VideoErrorType.NOT_FOUND
                    VideoFailureInvalidResponse.SERVER_ERROR.code -> VideoErrorType.SERVER_ERROR
                    else -> VideoErrorType.UNKNOWN
                }
                else -> {
                    // Non-HTTP causes are judged by their own cause: UnknownHostException or
                    // ConnectException there means NO_CONNECTION, and a missing inner cause means
                    // UNKNOWN.
                    throwable.cause?.let { exception ->
                        when (exception) {
                            is UnknownHostException, is ConnectException -> VideoErrorType.NO_CONNECTION
                            else -> VideoErrorType.UNKNOWN
                        }
                    } ?: VideoErrorType.UNKNOWN
                }
            }
        }
    }

    return VideoErrorType.UNKNOWN
}
