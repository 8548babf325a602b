/*
 * Updates preferences by decoding the JSON article list stored under store.key, applying block to
 * it on Dispatchers.Default, and writing the result back as JSON.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import topnews.dto.ArticleDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class SaveListSuspendLambda(
    private val store: SequentialExecutor,
    private val block: suspend (List<ArticleDto>) -> List<ArticleDto>,
) : suspend (Preferences) -> Preferences {

    override suspend fun invoke(preferences: Preferences): Preferences {
        val key = store.key
        val stored = preferences[key]
        // A missing key yields an empty list, so block still runs when nothing has been stored
        // yet.
        val items = stored?.let { SequentialExecutor.decodeList(store, it) } ?: emptyList()
        val result = withContext(Dispatchers.Default, ListSuspendLambda(block, items))
        // The incoming Preferences is read-only, so the result goes into a mutable copy returned
        // as a new snapshot.
        val editor = preferences.toMutablePreferences()
        editor[key] = Json.encodeToString(ListSerializer(ArticleDto.serializer()), result)
        return editor.toPreferences()
    }
}
