/*
 * Implements ChatRemoteDataSource by forwarding each call unchanged to the injected ChatApi. Any
 * HTTP or parsing exception from Retrofit reaches the caller as is.
 */
package com.velsalin.fireworklibrary.api

import com.velsalin.fireworklibrary.chat.api.model.Actions
import com.velsalin.fireworklibrary.chat.api.model.ChatMessages

class ChatRemoteDataSourceHelper(private val chatApi: ChatApi) : ChatRemoteDataSource {
  override suspend fun getChats(livestreamId: String, lastRefreshTime: Double): ChatMessages =
    chatApi.getChats(livestreamId, lastRefreshTime)

  override suspend fun getActions(livestreamId: String, lastRefreshTime: Double): Actions =
    chatApi.getActions(livestreamId, lastRefreshTime)
}
