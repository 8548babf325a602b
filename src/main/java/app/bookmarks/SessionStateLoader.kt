/*
 * Converts flow errors into emitted values. onFailure emits a BookmarksUiState built with false
 * and the cause as failure. onReadError logs the cause and then emits b_2(true).
 */
package app.bookmarks

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import p4.b_2

internal class SessionStateLoader {

    suspend fun onFailure(collector: FlowCollector<BookmarksUiState>, cause: Throwable) {
        collector.emit(BookmarksUiState(false, failure = cause))
    }

    suspend fun onReadError(collector: FlowCollector<b_2>, cause: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", cause)
        collector.emit(b_2(true))
    }
}
