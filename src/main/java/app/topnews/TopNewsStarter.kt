/*
 * Combines seven view-model flows into UI states. Each combined emission runs TopNewsLoader on the
 * IO dispatcher, and every state it emits goes to updateState.
 */
package app.topnews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class TopNewsStarter(
        private val repository: TopNewsViewModel) {

    suspend operator fun invoke() {
        // The event and edition flows get start values, so the combine can emit before either
        // produces its own.
        combineTransform<Any?, TopNewsUiState>(
                repository.eventFlow.onStart { UnitEmitter().invoke(this) },
                repository.ioScope.observeUrl(),
                repository.articleIdState,
                repository.showNotificationPrompt,
                repository.mainScope.shiftNotifications,
                repository.editionFlow.onStart { NullEmitter().invoke(this) },
                repository.pendingFlagFlow,
        ) { args ->
            TopNewsLoader(repository).invoke(this, args)
        }.flowOn(Dispatchers.IO).collect {
            repository.updateState(it)
        }
    }
}
