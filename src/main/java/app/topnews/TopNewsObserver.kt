/*
 * Calls updateToggleState for every compose bus event; suspends while collecting.
 */
package app.topnews

internal class TopNewsObserver(
        private val repository: TopNewsViewModel) {

    suspend operator fun invoke() {
        repository.composeBus.events.collect {
            repository.updateToggleState()
        }
    }
}
