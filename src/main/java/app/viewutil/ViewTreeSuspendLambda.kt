/*
 * Yields the view first and then, for a ViewGroup, everything ViewTreeIterator produces from an
 * iterator over its direct children.
 */
package app.viewutil

import android.view.View
import android.view.ViewGroup

@Suppress("UNCHECKED_CAST")
suspend fun SequenceScope<View>.yieldViewAndChildren(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(ViewTreeIterator(SequenceIterator(view, 0)) as Iterator<View>)
    }
}
