package de.caldetix.yana.discover.ui

class ItemContentTypeLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items have no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the result is unused.
        items[index]
        return null
    }
}
