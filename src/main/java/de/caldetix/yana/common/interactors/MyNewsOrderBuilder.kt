package de.caldetix.yana.common.interactors

import de.caldetix.yana.internal.models.displayables.DisplayableCollection
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.utils.ListUtils

/**
 * Builds the order of the MyNews list
 */
class MyNewsOrderBuilder(displayableCollections: Collection<DisplayableCollection>) {
    private val unsortedItems: MutableList<DisplayableCollection> = ArrayList(displayableCollections)
    private val sortedItems: MutableList<DisplayableCollection>

    /**
     * @return The articles in the expected order
     */
    fun build(): Collection<Displayable> {
        val mutableList = ArrayList<Displayable>()
        // Collections never passed to order are left out of the result.
        for (displayableCollection in sortedItems) {
            mutableList.addAll(displayableCollection.items())
        }
        return mutableList.toList()
    }

    /**
     * Retrieve the item from the unsorted collection which matches the given class
     * and then move it to the sorted collection.
     *
     * @param type The type of article that should be retrieved
     *
     * @return The builder with an updated state of the items
     */
    fun order(type: Class<out DisplayableCollection?>): MyNewsOrderBuilder {
        // Only the first collection of the matching type moves. Calling order again with the same
        // type takes the next match. A type with no match leaves the state unchanged.
        ListUtils.find(unsortedItems) {
            type.isInstance(it)
        }.ifSome {
            moveItemFromUnsortedToSortedList(it)
        }
        return this
    }

    private fun moveItemFromUnsortedToSortedList(collection: DisplayableCollection) {
        sortedItems.add(collection)
        // Removing the collection keeps a repeated order call from adding it twice.
        unsortedItems.remove(collection)
    }

    init {
        sortedItems = ArrayList(displayableCollections.size)
    }
}
