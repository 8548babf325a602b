package network2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import okhttp3.Response

/**
 * Stores the body of [response] in [result], signals [channel] and closes the response.
 */
internal suspend fun readResponseBody(response: Response, channel: Channel<Unit>, result: Ref.ObjectRef<Any?>) {
    response.use {
        // A null body leaves result untouched, but the channel is still signalled.
        response.body?.string()?.also { result.element = it }
        channel.send(Unit)
    }
}
