/*
 * Intention carrying the index of the last visible article and the current item count, compared
 * field by field; its hash is 31 * lastIndex + itemCount, so lastIndex 4 with itemCount 10 hashes
 * to 134.
 */
package de.caldetix.yana.stream.mvi

class LastVisibleArticleChangedIntention(val lastIndex: Int, val itemCount: Int) : StreamIntention() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastVisibleArticleChangedIntention) return false

        if (lastIndex != other.lastIndex) return false
        if (itemCount != other.itemCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastIndex
        result = 31 * result + itemCount
        return result
    }

    override fun toString() = "LastVisibleArticleChangedIntention(lastIndex=$lastIndex, itemCount=$itemCount)"
}
