package ju

import coroutines2.v0_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope that carries a v0_2 sender alongside the context it was given.
 */
class g_2(httpSendSender: v0_2, override val coroutineContext: CoroutineContext) : CoroutineScope {
    val a: v0_2 = httpSendSender
}
