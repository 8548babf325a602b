/*
 * Contract for fetching a livestream's chat messages and actions after a given refresh time;
 * ChatRemoteDataSourceHelper implements it over ChatApi.
 */
package com.velsalin.fireworklibrary.api

import com.velsalin.fireworklibrary.chat.api.model.Actions
import com.velsalin.fireworklibrary.chat.api.model.ChatMessages

interface ChatRemoteDataSource {
  suspend fun getChats(livestreamId: String, lastRefreshTime: Double): ChatMessages

  suspend fun getActions(livestreamId: String, lastRefreshTime: Double): Actions

}
