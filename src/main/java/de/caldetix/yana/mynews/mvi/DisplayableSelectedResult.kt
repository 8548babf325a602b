/*
 * MyNewsResult that replaces the state's selectedIds with the given ids.
 */
package de.caldetix.yana.mynews.mvi

class DisplayableSelectedResult(
    private val position: Int,
    private val ids: List<String>
) : MyNewsResult() {
    /**
     * Only ids reach the state; position plays no part in the reduction and only distinguishes
     * results in equals, hashCode and toString.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        prevState.copy(selectedIds = ids)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayableSelectedResult) return false

        if (position != other.position) return false
        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + ids.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisplayableSelectedResult(position=$position, ids=$ids)"
    }
}
