/*
 * Supplies the base URL setting for the HTTP client.
 */
package com.zendevia.network.http;

public interface HttpClientConfigProvider {
  String getBaseUrl();
}
