/*
 * Runs the visibility body in the host's scope, waits for it to finish, and only then sets the
 * host's visible flag to enabled.
 */
package ad.visibility

import kotlinx.coroutines.launch

internal class VisibilityCoroutine (
    private val host: MuteControlledView,
    private val enabled: Boolean,
) {

    suspend fun run() {
        host.scope
            .launch {
                runVisibilityBody(host, enabled)
            }
            .join()
        host.visible = enabled
    }
}
