/*
 * Contract for a stream's chat data: messages, username, pinned message, status, counts,
 * highlighted entities and replay URL are exposed as LiveData or Flow, while plain methods push
 * hearts, messages, user activity and playback time.
 */
package com.velsalin.fireworklibrary.chat.data

import androidx.lifecycle.LiveData
import com.velsalin.fireworklibrary.data.Entity
import com.velsalin.fireworklibrary.data.model.ChatMessage
import com.velsalin.fireworklibrary.data.model.PinnedMessage
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ChatRepository {
    fun getLiveMessages(coroutineScope: CoroutineScope): LiveData<List<ChatMessage>>
    /**
     * Unlike getLiveMessages, this may return null, so callers must check before observing.
     */
    fun getReplayMessage(cs: CoroutineScope): LiveData<List<ChatMessage>>?
    val username: LiveData<String>
    val updateUsernameResult: LiveData<String>
    fun updateUsername(data: Map<String, Any>?)
    val pinnedMessage: LiveData<PinnedMessage?>
    val livestreamStatus: LiveData<LiveStreamStatus>
    /**
     * These two are Flows of nullable Entity rather than LiveData, so they are collected, not
     * observed.
     */
    val enabledEntity: Flow<Entity?>
    val disabledEntity: Flow<Entity?>
    val viewerCount: LiveData<Int>
    val heartCount: LiveData<Int>
    val highlightEntity: LiveData<Entity>
    val unHighlightEntity: LiveData<Entity?>
    val replayUrl: LiveData<String?>
    fun sendHeart()
    fun pushMessage(messageData: Map<String, Any>?)
    fun userActive(inputs: Map<String, Any>?)
    fun currentPlaytime(elapsedSeconds: Int)
    fun executeActionAt(elapsedSeconds: Int)
    /**
     * Accepts a null scope, unlike the message getters.
     */
    fun prepareReplayActions(coroutineScope: CoroutineScope?)
    fun endChat()
}
