/*
 * Calls initConsentCoroutine each time the lifecycle reaches RESUMED and cancels it on leaving
 * that state, until the lifecycle is destroyed.
 */
package consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleResumeCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: ConsentViewModel,
) {
    suspend fun run() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            initConsentCoroutine(viewModel)
        }
    }
}
