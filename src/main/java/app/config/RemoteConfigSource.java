/*
 * Source of remote config values: a suspending fetch, then a flag, a double and a payload.
 */
package app.config;

import coroutines.Continuation;

import model.Payload;

public interface RemoteConfigSource {

   Object fetch(Continuation completion);

   Boolean getFlag();

   Double getDoubleValue();
   Payload getPayload();
}
