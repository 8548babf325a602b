package app.feature.error

import kotlinx.coroutines.CoroutineScope

/**
 * Feeds the compose bus events into the [NewsViewModel].
 */
class ViewModelEventsLambda(val viewModel: NewsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the calling scope is cancelled; events go to EventCollector kind 0, which
        // acts only on OnRefreshClicked.
        viewModel.composeBus.events.collect(aa.p_2(EventCollector(viewModel, 0), 3))
    }
}
