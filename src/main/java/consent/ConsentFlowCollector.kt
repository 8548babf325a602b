/*
 * Saves the given LocalSpConsent through the ConsentStore cast from the view model's deps,
 * switching to that store's dispatcher for the write.
 */
package consent

import cmp.consent.ConsentStore
import cmp.consent.LocalSpConsent
import kotlinx.coroutines.withContext

class ConsentFlowCollector(
    private val viewModel: ConsentViewModel,
    private val config: LocalSpConsent,
) {
    suspend fun run() {
        val consentStore = viewModel.deps.second as ConsentStore
        withContext(consentStore.dispatcher) {
            consentStore.saveConsent(config)
        }
    }
}
