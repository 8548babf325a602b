/*
 * Suspends while the RemoteConfig request goes out through the DataSource, and callers never see
 * an Exception from that send.
 */
package coroutines3

import ads.RemoteConfig
import datasource.DataSource

class SendCoroutine(private val service: DataSource, private val request: RemoteConfig) {
    suspend fun send() {
        try {
            service.send(request)
        } catch (e: Exception) {
            // Send failures are ignored
        }
    }
}
