/*
 * Runnable that hands an HttpResponse to a Callback2: type 0 reports its error as a failure, and
 * any other type reports its body as a success.
 */
package rtb.network

import app.criteo.HttpResponse

internal class CallbackTask(
    private val callback: Callback2?,
    private val response: HttpResponse,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> callback?.onFailure(response.error as Exception)
            else -> callback?.onSuccess(response.body as String)
        }
    }
}
