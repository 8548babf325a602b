/*
 * Exposes the edition screen's state as a flow. The flow is built from a start signal plus any
 * Unit pushed into inputFlow, with viewModelScope and a default EditionUiState. Collaborators
 * reach the buses, tracker, network checker and Braze wrapper through its public properties, and
 * creating the view model records one screen view.
 */
package edition

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MiscHelper
import app.di.DispatcherProvider
import app.news.events.ComposeBus
import cz.d_2
import engagement.BrazeEditionTracker
import network.NetworkChecker
import transforms.FlowTransform
import vy.v1_2
import yy.d1_2
import yy.h1_2
import yy.i1_2
import yy.l1_2
import yy.v_2

class EditionViewModel(
    val eventBus: MiscHelper?,
    val composeBus: ComposeBus,
    val tracker: AnalyticsTracker,
    val networkManager: NetworkChecker,
    val brazeWrapper: BrazeEditionTracker,
    dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    var job: v1_2? = null

    /**
     * EditionFlowCollector writes here, and each Unit sent asks the pipeline for another state.
     */
    val inputFlow: h1_2<Unit> = i1_2.b(0, 0, 7)

    // Emits once on start, then transforms each input into a UI state off the main thread
    val uiState: d1_2<EditionUiState> =
        i1_2.v(
            i1_2.q(
                i1_2.w(
                    v_2({ EditionEmitter().emitTo(this) }, inputFlow),
                    FlowTransform(null, this, 9),
                ),
                d_2.b,
            ),
            viewModelScope,
            l1_2.a(2),
            EditionUiState(),
        )
    /**
     * Runs once per instance, so the screen view is logged on creation and not again on
     * recollection.
     */
    init {
        tracker.analytics.trackScreen("yana_edition")
    }

}
