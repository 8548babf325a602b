/*
 * Builds the requested ViewModel class through reflection by calling its public constructor that
 * takes a ChatRepository. If no such constructor exists, getConstructor throws
 * NoSuchMethodException.
 */
package com.velsalin.fireworklibrary.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velsalin.fireworklibrary.chat.data.ChatRepository

class ChatViewModelFactory(private val chatRepository: ChatRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(ChatRepository::class.java)
            .newInstance(chatRepository)
    }
}
