/*
 * An intention naming a source and whether it is selected. Equality and hash use both fields, so
 * the same source with a different flag is a different intention. Only the source is readable from
 * outside.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.beans.Source

class BlockedSourceSelectedIntention(
    val source: Source,
    private val selected: Boolean
) : BlockedSourcesIntention() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedSourceSelectedIntention) return false
        if (source != other.source) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // The flag adds 1 or 0 after multiplying the source hash by 31.
        result = 31 * result + if (selected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "BlockedSourceSelectedIntention(source=$source, selected=$selected)"
    }
}
