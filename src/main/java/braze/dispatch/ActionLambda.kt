/*
 * Wraps two bodies as a one-argument function over five captured values whose roles depend on
 * kind: kind 0 forwards them with the argument to g_2.a, and any other kind passes back-stack
 * entries to a NavGraphState while moving a shared cursor.
 */
package braze.dispatch

import android.os.Bundle
import com.braze.analytics.c_2
import com.braze.enums.CardKey
import com.braze.managers.c0_2
import com.braze.models.g_2
import com.braze.storage.ICardStorageProvider
import kotlin.jvm.internal.Ref
import navgraph.NavGraphState
import navigation.BackStackRecord
import org.json.JSONArray

/** Runs one of two captured lambda bodies, selected by [kind]. */
class ActionLambda(
    val state: Any?,
    val items: Any?,
    val cursor: Any?,
    val sink: Any?,
    val extras: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> g_2.a(state as CardKey.Provider, items as c0_2, cursor as ICardStorageProvider, sink as c_2, extras as JSONArray, p1)
        else -> {
            val backStackEntry = p1 as BackStackRecord
            state as Ref.BooleanRef
            items as ArrayList<BackStackRecord>
            cursor as Ref.IntRef
            sink as NavGraphState
            extras as Bundle
            // This is set before the lookup, so the caller's flag shows a call happened even when
            // the entry is absent.
            state.element = true
            val currentIndexInBackStack = items.indexOf(backStackEntry)
            // Entries up to and including this one that have not been handed over yet
            val popUpTo = if (currentIndexInBackStack != -1) {
                // The slice runs from the cursor to this entry inclusive: with cursor 2 and index
                // 4 it holds entries 2, 3 and 4, and the cursor moves to 5. An index below the
                // cursor makes subList throw.
                val toList = items.subList(cursor.element, currentIndexInBackStack + 1)
                cursor.element = currentIndexInBackStack + 1
                toList
            } else {
                emptyList()
            }
            sink.navigate(backStackEntry.destination, extras, backStackEntry, popUpTo)
            Unit
        }
    }
}
