/*
 * Holds the chat screen's UI state and passes messaging, hearts, username changes and replay
 * timing on to ChatRepository. Private MutableLiveData fields are published through public
 * properties assigned in init, and chatText, showEditUsernameDialog and dialogUsernameText are
 * published as mutable. focusEditText merges chat-field focus and username-field focus into one
 * flag. getChatsForStream picks a live or replay message source from the stream status, and replay
 * playback then has to be driven by repeated setCurrentPlayback calls. onCleared ends the chat in
 * the repository.
 */
package com.velsalin.fireworklibrary.chat

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velsalin.fireworklibrary.chat.data.ChatRepository
import com.velsalin.fireworklibrary.data.model.ChatMessage
import com.velsalin.fireworklibrary.livestream.data.model.Livestream
import com.velsalin.fireworklibrary.models.LiveStreamStatus

class ChatViewModel(private val chatRepository: ChatRepository): ViewModel() {

    // variables
    private var currentTime = Int.MIN_VALUE
    private val _chatFocus = MutableLiveData(false)
    private val _chatText = MutableLiveData<String?>()
    val chatText: MutableLiveData<String?>
    private val _showEmoji = MutableLiveData(false)
    val showEmoji: LiveData<Boolean>
    private val _messageSent = MutableLiveData(false)
    val messageSent: LiveData<Boolean>
    private val _showEditUsernameDialog = MutableLiveData(false)
    val showEditUsernameDialog: MutableLiveData<Boolean>
    val username: LiveData<String?>
    val updateUsernameResult: MediatorLiveData<String?>
    private val _dialogUsernameText = MutableLiveData<String?>()
    val dialogUsernameText: MutableLiveData<String?>
    private val _editUsernameFocus = MutableLiveData(false)

    private val _focusEditText: MediatorLiveData<Boolean>
    val focusEditText: LiveData<Boolean>

    init {
        chatText = _chatText
        showEmoji = _showEmoji
        messageSent = _messageSent
        showEditUsernameDialog = _showEditUsernameDialog
        username = chatRepository.getUsername()
        updateUsernameResult = MediatorLiveData<String?>()
        // The repository's result is forwarded unchanged. A null or blank result closes the
        // edit-username dialog, while a non-blank result leaves it open.
        updateUsernameResult.addSource(chatRepository.getUpdateUsernameResult()) {
            updateUsernameResult.value = it
            if (it == null || it.isBlank()) {
                setShowEditUsernameDialog(false)
            }
        }
        dialogUsernameText = _dialogUsernameText
        // These locals are captured by both source lambdas and keep the latest value of each focus
        // source, because the mediator delivers only one source's change at a time.
        var chatFocus = false
        var editUsernameFocus = false
        _focusEditText = MediatorLiveData<Boolean>()

        _focusEditText.addSource(_chatFocus) {
            chatFocus = it
            checkFocusEditText(_focusEditText, chatFocus, editUsernameFocus)
        }

        _focusEditText.addSource(_editUsernameFocus) {
            editUsernameFocus = it
            checkFocusEditText(_focusEditText, chatFocus, editUsernameFocus)
        }

        focusEditText = _focusEditText
    }

    fun getChatsForStream(stream: Livestream): LiveData<List<ChatMessage>>? {
        var filteredMessageFlow : LiveData<List<ChatMessage>>? = null
        // Live-type statuses read live messages. COMPLETED and REPLAY first prepare the replay
        // actions and then read replay messages. Any other status returns null.
        when(stream.status) {
            LiveStreamStatus.ACTIVE, LiveStreamStatus.IDLE, LiveStreamStatus.PAUSED -> {
                filteredMessageFlow = chatRepository.getLiveMessages(viewModelScope)
            }
            LiveStreamStatus.COMPLETED, LiveStreamStatus.REPLAY -> {
                chatRepository.prepareReplayActions(viewModelScope)
                filteredMessageFlow = chatRepository.getReplayMessage(viewModelScope)
            }
            else -> {}
        }
        return filteredMessageFlow
    }

    /**
     * Integer division truncates to whole seconds, and the repository is called only when the
     * second changes. For example, 12300 and 12999 both give 12, so the second call does nothing.
     * currentTime starts at Int.MIN_VALUE, which no division by 1000 can produce, so the first
     * call always goes through.
     */
    fun setCurrentPlayback(currentTimeMilliseconds: Int) {
        val seconds = currentTimeMilliseconds / 1000
        if (currentTime != seconds) {
            currentTime = seconds
            chatRepository.currentPlaytime(currentTime)
            chatRepository.executeActionAt(currentTime)
        }
    }

    override fun onCleared() {
        chatRepository.endChat()
        super.onCleared()
    }

    fun setChatFocus(hasfocus: Boolean) {
        _chatFocus.value = hasfocus
    }

    fun setChatText(text: String?) {
        _chatText.value = text
    }

    fun sendMessage(@Suppress("UNUSED_PARAMETER") v: View) {
        // The current text, which may be null, is sent under the "text" key, and the input is then
        // cleared.
        pushMessageToSocket(mapOf("text" to _chatText.value))
        _chatText.value = null
    }

    fun setShowEmoji(show: Boolean) {
        _showEmoji.value = show
    }

    fun pushMessageToSocket(msg: Map<String, Any?>) {
        chatRepository.pushMessage(msg)
        // This flag is only ever set to true here; nothing in this class resets it.
        _messageSent.value = true
    }

    fun sendHeart() {
        chatRepository.sendHeart()
    }

    fun setShowEditUsernameDialog(show: Boolean) {
        _showEditUsernameDialog.value = show

        // Opening the dialog fills it with the current username, and closing it clears the draft.
        if (show) {
            _dialogUsernameText.value = username.value
        } else {
            _dialogUsernameText.value = null
        }
    }

    fun saveUsername(@Suppress("UNUSED_PARAMETER") v: View) {
        // The outcome arrives later through the updateUsernameResult source set up in init.
        chatRepository.updateUsername(mapOf("username" to _dialogUsernameText.value))
    }

    fun setDialogUsernameText(text: String?) {
        _dialogUsernameText.value = text
    }

    fun setEditUsernameFocus(focus: Boolean) {
        _editUsernameFocus.value = focus
    }

    private fun checkFocusEditText(focusEditText: MediatorLiveData<Boolean>, chatFocus: Boolean, editUsernameFocus: Boolean) {
        // The merged flag is true while either field has focus, and it becomes false only when
        // both lose it.
        val current = chatFocus || editUsernameFocus
        focusEditText.value = current
    }

}
