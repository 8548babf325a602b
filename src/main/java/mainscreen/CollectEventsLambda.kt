/*
 * Runs a consent update for the given events on the repository's own dispatcher, which is taken
 * from the view model's dependencies.
 */
package mainscreen

import app.device.ContextSwitcher
import cmp.consent.ConsentRepository
import cmp.consent.ConsentUpdateLambda
import cmp.consent.LocalSpConsent

internal class CollectEventsLambda(
    private val viewModel: MainScreenViewModel,
    private val events: LocalSpConsent,
) {
    suspend fun invoke() {
        val helper = viewModel.dependencies
        // This cast throws if the dependencies hold a repository of another type.
        val repository = helper.repository as ConsentRepository
        ContextSwitcher.withContext(repository.dispatcher, ConsentUpdateLambda(repository, events, null))
    }

}
