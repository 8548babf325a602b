/*
 * Supplies the WebSocket base URL and a guest identifier string.
 */
package com.zendevia.network.websocket;

public interface WebSocketClientConfigProvider {
  String getBaseUrl();

  String getGuestId();
}
