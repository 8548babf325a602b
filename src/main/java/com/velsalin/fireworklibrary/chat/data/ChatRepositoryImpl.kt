/*
 * Keeps one livestream's chat and on-screen state for both the live broadcast and its replay, and
 * exposes each piece as LiveData or Flow. The state covers the pinned message, the highlighted
 * entity, viewer and heart counts, the username and the stream status. Live mode connects the
 * websocket and reads its event channel, turning each event type into a LiveData update. Replay
 * mode downloads past messages and actions page by page into maps keyed by whole second; the
 * player then feeds its position through currentPlaytime and executeActionAt. Every LiveData write
 * uses setValue, so the launching scopes must run on the main thread.
 */
package com.velsalin.fireworklibrary.chat.data

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.velsalin.fireworklibrary.FireworkLiveStream
import com.velsalin.fireworklibrary.api.ChatRemoteDataSource
import com.velsalin.fireworklibrary.chat.WebsocketSourceInterface
import com.velsalin.fireworklibrary.chat.api.model.Action
import com.velsalin.fireworklibrary.data.Entity
import com.velsalin.fireworklibrary.data.model.ChatMessage
import com.velsalin.fireworklibrary.data.model.PinnedMessage
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.models.LiveStreamStatus
import com.velsalin.fireworklibrary.utils.MapperFactory
import com.velsalin.fireworklibrary.utils.MessageMapper
import com.velsalin.fireworklibrary.utils.PayloadEntityMapper
import com.velsalin.fireworklibrary.utils.PinnedMessageMapper

import java.util.Stack
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

class ChatRepositoryImpl(
    private val websocketSource: WebsocketSourceInterface,
    private val chatRemoteDataSource: ChatRemoteDataSource,
    private val liveStreamId: String
) : ChatRepository {
    /**
     * Actions applied so far during replay, oldest at the bottom; executeActionAt pops from the
     * top to undo them when the player seeks backward.
     */
    private val actionStack = Stack<Action>()

    // replay page data
    private val hashMapMessages = HashMap<Int, ChatMessage>()
    /**
     * Extra messages for a second that already has an entry in hashMapMessages, kept in arrival
     * order and deduplicated by id; getMessageAt appends them right after that second's first
     * message.
     */
    private val sameSecondMessages = HashMap<Int, ArrayList<ChatMessage>>()
    /**
     * The visible list, shared by the live and replay paths. It is published to LiveData without
     * copying, so observers get the same instance each time.
     */
    private val chats = ArrayList<ChatMessage>()
    /**
     * One action per whole second; a later action with the same second replaces the earlier one.
     */
    private val hashMapActions = HashMap<Int, Action>()
    /**
     * First second that executeActionAt has not yet scanned for actions.
     */
    private var lastCheckedActionTime: Int = 0
    /**
     * Set before the channel is requested, so any later call returns at once, including after
     * getEvents returned null.
     */
    private var isSubscribed = false
    private val messageMapper: MessageMapper = MapperFactory.messageMapper
    private val pinnedMessageMapper: PinnedMessageMapper = MapperFactory.pinnedMessageMapper
    private val payloadEntityMapper: PayloadEntityMapper = MapperFactory.payloadEntityMapper

    /**
     * Replay position in whole seconds, set by currentPlaytime.
     */
    private val currentPlayback = MutableLiveData<Int>()
    private val _liveChat = MutableLiveData<List<ChatMessage>>()

    /**
     * Recomputed only when currentPlayback changes while observed, so pages that load later show
     * up at the next position update, not on arrival.
     */
    private val _replayChat: LiveData<List<ChatMessage>> = Transformations.map(currentPlayback) {
        getMessageAt(it)
    }

    private val _replayUrl = MutableLiveData<String>()
    private val _viewerCount = MutableLiveData<Int>()
    private val _heartCount = MutableLiveData<Int>()
    private val _username = MutableLiveData<String>()
    private val _updateUsernameResult = MutableLiveData<String>()
    private val _livestream = MutableLiveData<Livestream>()

    private val _livestreamStatus = MutableLiveData<LiveStreamStatus>()

    private val _pinnedMessage = MutableLiveData<PinnedMessage?>()
    private val _highlightEntity = MutableLiveData<Entity?>()
    private val _unhighlightEntity = MutableLiveData<Entity?>()
    private val _enableEntity = MutableLiveData<Entity?>()

    //utility property for tracking pagination
    private var since = 0.0
    /**
     * Both cursors fall back to 0.0 after the last page, so a repeated fetch starts again from the
     * first page.
     */
    private var actionsSince = 0.0

    override fun currentPlaytime(time: Int) {
        currentPlayback.value = time
    }

    /**
     * Requests chat pages for this livestream until the response has no next page, filling
     * hashMapMessages and sameSecondMessages.
     */
    private suspend fun getPastMessages() {

        do {
            val response = this.chatRemoteDataSource.getChats(liveStreamId, since)
            since = response.nextPage?.since ?: 0.0
            for (m in response.chatMessages) {
                // Keyed by whole second; later messages in the same second are kept in
                // sameSecondMessages.
                val key = m.atTime.toInt()
                val first = hashMapMessages[key]
                if (first == null) {
                    hashMapMessages[key] = m
                } else if (first.id != m.id) {
                    val more = sameSecondMessages.getOrPut(key) { ArrayList() }
                    if (more.none { it.id == m.id }) more.add(m)
                }
            }
            // Waits one second between page requests, so a chat of N pages takes at least N
            // seconds to load fully.
            delay(1000L)
        } while (response.nextPage != null)
    }

    /**
     * First second that getMessageAt has not yet copied into chats.
     */
    private var startTime = 0

    /**
     * Brings chats in line with playback position time: seeking back drops trailing messages at or
     * after time, and moving forward appends seconds from startTime to time. Example: chats hold
     * messages at 3, 5 and 8 and startTime is 9. getMessageAt(6) removes the 8, sets startTime to
     * 6, adds any message keyed 6 and leaves startTime at 7. A later call with 10 adds seconds 7
     * through 10.
     */
    private fun getMessageAt(time: Int): List<ChatMessage> {
        while (chats.size > 0 && chats.last().atTime >= time) {
            chats.removeAt(chats.size - 1)
            // Moves the resume point back after each removal, so removed seconds at or before time
            // are added again by the loop below.
            startTime = if (chats.isEmpty()) 0 else chats.last().atTime.toInt() + 1
        }
        // When time is below startTime the range is empty and nothing is added.
        for (i in startTime..time) {
            val m = hashMapMessages[i]
            if (m != null) {
                chats.add(m)
                sameSecondMessages[i]?.let { chats.addAll(it) }
            }
        }
        startTime = time + 1
        return chats
    }


    /**
     * Reads websocket events until the channel closes, mapping each event type onto the matching
     * LiveData or entity callback; only the first call reaches the channel.
     */
    private suspend fun subscribeToWebSocket() {

        if (isSubscribed) {
            return
        }

        isSubscribed = true
        val channel = websocketSource.getEvents() ?: return
        // consume cancels the channel once the loop ends or throws.
        channel.consume {
            for (event in channel) {
                // Events without a payload are dropped.
                if (event.payload == null) continue
                when (event.eventType) {
                    "update_username_ok" -> {
                        val message = event.payload["message"] as String
                        _username.value = message
                        _updateUsernameResult.value = ""
                    }
                    "update_username_error" -> {
                        val message = event.payload["message"] as String
                        _updateUsernameResult.value = message
                    }
                    "join_batch" -> {
                        _viewerCount.value = (event.payload["viewers_count"] as Double).toInt()
                    }
                    "heart_batch" -> {
                        _heartCount.value = (event.payload["batch_count"] as Double).toInt()
                    }
                    "join_reply" -> {
                        val username = event.payload["username"] as String
                        _username.value = username
                    }
                    "message" -> runCatching {
                        val message = messageMapper.map(event.payload)
                        // A message whose sender equals the current username is also reported
                        // through FireworkLiveStream.userSentChat.
                        if (message.from == _username.value) {
                            FireworkLiveStream.userSentChat(
                                message.id,
                                message.from,
                                message.message
                            )
                        }
                        // The delay below runs inside the loop, so the next event of any type
                        // waits until it ends.
                        chats.add(message)
                        _liveChat.value = chats
                        delay(UI_CHAT_CONSUME_DELAY) // spaces out consecutive chat messages
                    }.onFailure {
                        Log.e("MESSAGE", it.message ?: "")
                    }

                    "highlight_entity" -> {
                        // The nested payload map is mapped to an entity; an event without it
                        // leaves the highlight unchanged.
                        event.payload["payload"]?.let {
                            _highlightEntity.value = payloadEntityMapper.map(it as Map<String, Any>)
                        }
                    }
                    "unhighlight_entity" -> {
                        // Unhighlighting reaches observers by clearing highlightEntity.
                        _highlightEntity.value = null
                    }
                    "enable_entity" -> {
                        // The id is read from payload.entity_id; a missing or non-string value
                        // skips the event. The entity type is always reported as "product", and
                        // nothing is emitted while no one collects enabledEntity.
                        val payload = (event.payload["payload"] as? Map<*, *>)?.get("entity_id") as? String
                        payload?.let {
                            enabledEntityCallback?.onNext(Entity("product", it))
                        }
                    }
                    "disable_entity" -> {
                        val payload = (event.payload["payload"] as? Map<*, *>)?.get("entity_id") as? String
                        payload?.let {
                            disabledEntityCallback?.onNext(Entity("product", it))
                        }
                    }
                    "pin_message" -> {
                        event.payload["payload"]?.let { m ->
                            _pinnedMessage.value = pinnedMessageMapper.map(m as Map<String, Any>)
                        }
                    }
                    "unpin_message" -> {
                        _pinnedMessage.value = null
                    }
                    "start_live_stream" -> {
                        _livestreamStatus.value = LiveStreamStatus.ACTIVE
                    }
                    "resume_live_stream" -> {
                        _livestreamStatus.value = LiveStreamStatus.ACTIVE
                    }
                    "pause_live_stream" -> {
                        _livestreamStatus.value = LiveStreamStatus.PAUSED
                    }
                    "complete_live_stream" -> {
                        // Empties and publishes the shared list, then takes the replay URL from
                        // live_stream_detail.replay.url when present, before switching the status
                        // to REPLAY.
                        chats.clear()

                        _liveChat.value = chats

                        (event.payload["live_stream_detail"] as Map<String, Any>)["replay"]
                            ?.let { r -> (r as Map<String, Any>)["url"] }
                            ?.let { u -> _replayUrl.value = u as String }


                        _livestreamStatus.value = LiveStreamStatus.REPLAY
                    }
                }
            }
        }
    }


    /**
     * Applies stored actions up to time. If the newest applied action lies after time, it first
     * undoes applied actions at or after time, then resumes from the newest one still applied.
     * Example: actions applied at 2, 5 and 9, then a seek to 6. The 9 is undone and the 5 is
     * popped, with lastCheckedActionTime set to 5. The loop then pushes and applies the 5 again,
     * leaving the stack as 2, 5.
     */
    override fun executeActionAt(time: Int) {
        // rewind check
        if (!actionStack.isEmpty() && actionStack.peek().atTime.toInt() > time) {
            // undo the actions at or after the new time
            while (!actionStack.isEmpty() && actionStack.peek().atTime.toInt() >= time) {
                val action = actionStack.pop()
                when (action.actionType) {
                    "highlight_entity" -> {
                        _highlightEntity.value = null
                    }
                    "pin_message" -> {
                        // Stack iterates bottom to top, so lastOrNull finds the most recent pin or
                        // unpin still applied and restores the pin state from before the undone
                        // pin.
                        val previous = actionStack.lastOrNull {
                            (it.actionType == "pin_message" && it.payload.text != null) ||
                                it.actionType == "unpin_message"
                        }
                        val text = previous?.takeIf { it.actionType == "pin_message" }?.payload?.text
                        _pinnedMessage.value = text?.let { PinnedMessage(it) }
                    }
                    "unhighlight_entity" -> {
                        // Undoing an unhighlight shows that action's entity again as a product
                        // highlight.
                        _highlightEntity.value = Entity("product", action.payload.entityId)
                    }
                    "unpin_message" -> {
                        _pinnedMessage.value = PinnedMessage(action.payload.text ?: "")
                    }
                }
            }

            // Popping here keeps this action from sitting twice on the stack, since the loop below
            // starts at its second and pushes it again.
            lastCheckedActionTime = if (!actionStack.isEmpty()) {
                actionStack.pop().atTime.toInt()
            } else {
                0
            }
        }



        // Each second applies at most one action; highlighting an entity whose type is not product
        // clears the current highlight.
        for (i in lastCheckedActionTime..time) {
            val action = hashMapActions[i]
            if (action != null) {
                actionStack.push(action)
                when (action.actionType) {
                    "highlight_entity" -> {
                        if (action.payload.entityType == "product") {
                            _highlightEntity.value =
                                Entity(action.payload.entityType, action.payload.entityId)
                        } else {
                            _highlightEntity.value = null
                        }
                    }
                    "pin_message" -> action.payload.text?.let {
                        this._pinnedMessage.value = PinnedMessage(it)
                    }
                    "unhighlight_entity" -> {
                        _highlightEntity.value = null
                    }
                    "unpin_message" -> {
                        _pinnedMessage.value = null
                    }
                }
            }
        }
        lastCheckedActionTime = time + 1
    }

    /**
     * Same paging as getPastMessages, filling hashMapActions.
     */
    private suspend fun getPastActions() {

        do {
            val response = this.chatRemoteDataSource.getActions(liveStreamId, actionsSince)
            actionsSince = response.nextPage?.since ?: 0.0
            for (a in response.actions) {
                hashMapActions[a.atTime.toInt()] = a
            }
            delay(1000L)
        } while (response.nextPage != null)
    }

    /**
     * Waits three seconds before connecting and reading events; the returned LiveData has no value
     * until the first chat message arrives.
     */
    override fun getLiveMessages(coroutineScope: CoroutineScope): LiveData<List<ChatMessage>> {
        coroutineScope.launch {
            delay(3000L)
            beginChat()
            subscribeToWebSocket()
        }
        return _liveChat
    }

    override fun getReplayMessage(coroutineScope: CoroutineScope): LiveData<List<ChatMessage>> {
        coroutineScope.launch {
            getPastMessages()
        }

        return _replayChat
    }

    /**
     * executeActionAt finds no action for seconds whose pages have not loaded yet.
     */
    override fun prepareReplayActions(scope: CoroutineScope) {
        scope.launch {
            getPastActions()
        }
    }

    override val pinnedMessage: LiveData<PinnedMessage?>
        get() = _pinnedMessage

    override val highlightEntity: LiveData<Entity?>
        get() = _highlightEntity

    override val unHighlightEntity: LiveData<Entity?>
        get() = _unhighlightEntity


    /**
     * Each access builds a new flow. Collecting it installs the single enabledEntityCallback,
     * replacing any earlier collector's, and ending the collection sets the field back to null.
     */
    override val enabledEntity: Flow<Entity>
        get() = callbackFlow {
            enabledEntityCallback = object : EntityCallback {
                override fun onNext(entity: Entity) {
                    // trySendBlocking blocks the calling thread until the flow's buffer has room
                    // or the flow is closed.
                    this@callbackFlow.trySendBlocking(entity)
                }
            }
            awaitClose {
                enabledEntityCallback = null
            }
        }

    override val disabledEntity: Flow<Entity>
        get() = callbackFlow {
            disabledEntityCallback = object : EntityCallback {
                override fun onNext(entity: Entity) {
                    this@callbackFlow.trySendBlocking(entity)
                }
            }
            awaitClose {
                disabledEntityCallback = null
            }
        }

    fun beginChat() {
        websocketSource.connect()
    }

    override fun endChat() {
        websocketSource.disconnect()
    }

    /**
     * Copies the payload into an insertion-ordered map and adds a fresh random message_id,
     * overwriting any the caller supplied.
     */
    override fun pushMessage(payload: Map<String, Any>) {
        val hashMap: MutableMap<String, Any> = LinkedHashMap()

        hashMap.putAll(payload)
        hashMap["message_id"] = UUID.randomUUID().toString()

        websocketSource.pushMessage("message", hashMap)
    }

    /**
     * The caller's payload is sent unchanged as a "connect" event.
     */
    override fun userActive(payload: Map<String, Any>) {
        websocketSource.pushMessage("connect", payload)
    }

    override fun sendHeart() {
        val map = LinkedHashMap<String, Any>()
        // A heart event carries an empty payload.
        websocketSource.pushMessage("heart", map)
    }

    override fun updateUsername(payload: Map<String, Any>) {
        val hashMap: MutableMap<String, Any> = LinkedHashMap()
        hashMap.putAll(payload)
        websocketSource.pushMessage("update_username", hashMap)
    }

    override val livestreamStatus: LiveData<LiveStreamStatus>
        get() = _livestreamStatus

    override val replayUrl: LiveData<String>
        get() = _replayUrl

    override val viewerCount: LiveData<Int>
        get() = _viewerCount

    override val heartCount: LiveData<Int>
        get() = _heartCount

    override val username: LiveData<String>
        get() = _username

    override val updateUsernameResult: LiveData<String>
        get() = _updateUsernameResult

    companion object {
        /**
         * Milliseconds the websocket loop pauses after each chat message.
         */
        private const val UI_CHAT_CONSUME_DELAY: Long = 400
    }

    /**
     * Set and cleared by collection of disabledEntity and enabledEntity; the websocket loop reads
     * them on each disable_entity or enable_entity event.
     */
    var disabledEntityCallback: EntityCallback? = null
    var enabledEntityCallback: EntityCallback? = null

    interface EntityCallback {
        fun onNext(entity: Entity)
    }
}
