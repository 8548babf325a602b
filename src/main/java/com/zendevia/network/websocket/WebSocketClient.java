/*
 * Channel-based WebSocket access: a Flow of incoming messages, suspending send and listen calls
 * that each take a channel name and parameter map, and leaveChannel to exit a channel.
 */
package com.zendevia.network.websocket;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface WebSocketClient {

  Flow<WebSocketMessage> getAllWebSocketMessages();

  Object sendMessageOnChannel(
    String channelName,
    Map<String, ? extends Object> channelParams,
    WebSocketMessage message,
    Continuation<? super WebSocketSendResponse> continuation
  );

  Object listenOn(String channelName, Map<String, ? extends Object> channelParams,
    Continuation<? super WebSocketListenResponse> continuation);

  void leaveChannel(String channelName);
}
