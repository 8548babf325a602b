/*
 * Builds the key for a position by passing the index and items[index] to key.
 */
package de.caldetix.yana.discover.ui

class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
