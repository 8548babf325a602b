/*
 * Runs an EditionStateCollector for the view model each time the lifecycle reaches RESUMED, and
 * cancels it when the lifecycle drops below that state.
 */
package edition

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class EditionLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: EditionViewModel
) {
    suspend fun collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            EditionStateCollector(viewModel).collect()
        }
    }
}
