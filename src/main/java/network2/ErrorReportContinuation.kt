package network2

import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Stores the request failure in [result] and signals [channel].
 */
internal suspend fun reportError(result: Ref.ObjectRef<Any?>, e: IOException, channel: Channel<Unit>) {
    // Stored before signalling so the woken receiver finds the exception.
    result.element = e
    channel.send(Unit)
}
