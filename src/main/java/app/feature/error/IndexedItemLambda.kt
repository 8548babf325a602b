package app.feature.error

import kotlin.jvm.internal.Lambda

/**
 * Per-index lambda of a lazy list: touches the item at the index and returns
 * [Long.MIN_VALUE] for kind 0 and `null` for every other kind.
 */
class IndexedItemLambda(
    val items: List<*>,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(indexArg: Any?): Any? {
        val index = (indexArg as Number).toInt()
        // The item is read only so that an index outside the list throws; its value is discarded.
        items[index]
        // Only kind 0 gives a value; every other kind gives null.
        return if (kind == 0) Long.MIN_VALUE else null
    }
}
