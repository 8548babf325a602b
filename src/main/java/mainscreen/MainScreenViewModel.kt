/*
 * Holds the screen's dependencies and one state flow that the lambdas above read and update. The
 * state starts as loading, with nothing else shown.
 */
package mainscreen

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.core.MiscHelper
import app.news.events.ComposeBus
import de.caldetix.yana.UpdayApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

internal class MainScreenViewModel(
    val dependencies: MiscHelper,
    val tracker: AnalyticsTracker,
    val composeBus: ComposeBus,
    val application: UpdayApplication,
): ViewModel() {

    /**
     * The initial state has no consent view, no onboarding and isLoading true, so the screen
     * begins in a loading state.
     */
    val mutableState: MutableStateFlow<MainScreenState> = MutableStateFlow(
        MainScreenState(
            false,
            null,
            false,
            true,
        ),
    )

    /**
     * uiState refers to the same mutable flow, not a read-only copy, so code that holds either
     * name can set the state.
     */
    val uiState = mutableState

    var job: Job? = null


}
