/*
 * Pushes one Unit into the view model's input flow to request a new state.
 */
package edition

class EditionFlowCollector(private val viewModel: EditionViewModel) {
    suspend fun collect() {
        viewModel.inputFlow.emit(Unit)
    }
}
