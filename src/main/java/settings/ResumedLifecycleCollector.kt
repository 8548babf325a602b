/*
 * Restarts collection of the view model's state each time the lifecycle reaches RESUMED and
 * cancels it when the lifecycle drops below that state.
 */
package settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ResumedLifecycleCollector(
    private val lifecycle: Lifecycle,
    private val viewModel: SettingsViewModel
) {

    suspend fun collect() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ViewModelStateCollector(viewModel).collect()
        }
    }
}
