/*
 * Callback that receives a video content status event with its firework id.
 */
package com.velsalin.fireworklibrary.views

import com.velsalin.fireworklibrary.models.VideoContentStatus

interface OnVideoContentStatusListener {
    fun currentStatus(event: VideoContentStatus, fireworkId: String)
}
