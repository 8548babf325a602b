/*
 * Runs ResumedBlockLambda each time the lifecycle reaches RESUMED, and cancels it when the
 * lifecycle falls below that state.
 */
package mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollectLambda(
    private val lifecycle: Lifecycle,
    private val viewModel: MainScreenViewModel,
) {

    suspend fun invoke() {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedBlockLambda(viewModel, null))
    }
}
