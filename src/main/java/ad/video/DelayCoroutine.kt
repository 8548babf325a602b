/*
 * Sends null through the host's exception channel, the same channel vastErrorReporter sends
 * failures on.
 */
package ad.video

internal suspend fun AdPlayerHost.delayCoroutine() {
  exceptionChannel.send(null)
}
