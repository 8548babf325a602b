/*
 * Routes remote config realtime callbacks by mode: mode 0 treats target as a RealtimeClient, any
 * other mode as a ConfigListenerHost, with the cast done afresh on each call. For mode 0 an error
 * stops the client and passes the error on; otherwise it is reported through the host's crash
 * reporter with a throttle note. Updates are ignored for mode 0 and otherwise reload the fetched
 * and activated caches.
 */
package fcm.dispatch

import continuation.ContinuationAction
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.y_2
import realtime.ConfigListenerHost
import remoteconfig.ConfigException
import remoteconfig.ConfigThrottledException
import remoteconfig.ConfigUpdate
import remoteconfig.RemoteConfig
import reporting.CrashReporter
import java.util.Date

/**
 * Config update callbacks; [mode] 0 forwards to a [RealtimeClient], any other value to a
 * [ConfigListenerHost].
 */
class ResultDispatcher(
    val target: Any,
    val mode: Int
) {
    private fun ignoreUpdate(update: ConfigUpdate) {}

    fun onError(error: ConfigException) {
        when (mode) {
            0 -> {
                val client = target as RealtimeClient
                // The stopped flag is set under the client's monitor, and the error is propagated
                // only after that lock is released.
                synchronized(client) {
                    client.stopped = true
                }
                (target as RealtimeClient).propagateError(error)
            }
            else -> {
                val host = target as ConfigListenerHost
                val throttledUntil = (error as? ConfigThrottledException)?.let {
                    String.format("%1\$tF %1\$tT", Date(it.throttleEndTimeMillis))
                }
                val reporter = host.errorReporter as CrashReporter
                // trimIndent drops the blank first and last lines and the shared four-space
                // indent, leaving three lines: RemoteConfigFetchParameters:, fetchType = realtime,
                // and either the throttle end time or not throttled.
                val message = ("\n    RemoteConfigFetchParameters:\n    fetchType = realtime\n    " +
                        (throttledUntil ?: "not throttled") + "\n                ").trimIndent()
                reporter.report(y_2(message, error))
            }
        }
    }

    fun onUpdate(update: ConfigUpdate) {
        when (mode) {
            0 -> {}
            else -> {
                val host = target as ConfigListenerHost
                val remoteConfig = host.remoteConfig as RemoteConfig
                val fetchedTask = remoteConfig.fetchedCache.get()
                val activatedTask = remoteConfig.activatedCache.get()
                Tasks.whenAllComplete(fetchedTask, activatedTask)
                    .continueWithTask(
                        remoteConfig.executor,
                        ContinuationAction(remoteConfig, fetchedTask, activatedTask, 16)
                    )
                    .addOnCompleteListener(net.pubnative.lite.sdk.db.a_2(host, 15))
            }
        }
    }
}
