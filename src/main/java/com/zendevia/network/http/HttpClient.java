/*
 * Runs an HttpRequest either suspending or blocking, each way yielding a RequestState.
 */
package com.zendevia.network.http;

import kotlin.coroutines.Continuation;

public interface HttpClient {

  Object execute(HttpRequest request, Continuation<? super RequestState> continuation);
  RequestState executeBlocking(HttpRequest request);
}
