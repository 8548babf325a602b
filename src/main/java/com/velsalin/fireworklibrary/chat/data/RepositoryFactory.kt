/*
 * Factory functions that build a fresh chat or livestream repository for a stream id, with both
 * Retrofit APIs aimed at one shared host.
 */
package com.velsalin.fireworklibrary.chat.data

import com.velsalin.fireworklibrary.ServiceLocator
import com.velsalin.fireworklibrary.api.ChatRemoteDataSourceHelper
import com.velsalin.fireworklibrary.api.RetrofitImplProvider
import com.velsalin.fireworklibrary.chat.WebsocketSource
import com.velsalin.fireworklibrary.livestream.data.LivestreamRemoteDataSource
import com.velsalin.fireworklibrary.livestream.data.LivestreamRepositoryImpl

/**
 * Mutable, file-private and read at each factory call, so both repositories use whatever value it
 * holds then.
 */
private var host = "https://api.streaming.example"

fun getChatRepository(streamId: String): ChatRepositoryImpl = ChatRepositoryImpl(
    WebsocketSource(ServiceLocator.provideChatService(), streamId),
    ChatRemoteDataSourceHelper(RetrofitImplProvider.getChatApiImpl(host)),
    streamId
)

fun getLivestreamRepository(streamId: String) =
    LivestreamRepositoryImpl(
        streamId,
        LivestreamRemoteDataSource(RetrofitImplProvider.getLivestreamApiImpl(host))
    )
