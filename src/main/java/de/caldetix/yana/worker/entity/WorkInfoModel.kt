/*
 * Immutable snapshot of a work item's id, tags and state, where two snapshots are equal when all
 * three fields are equal.
 */
package de.caldetix.yana.worker.entity

import java.util.UUID

/**
 * Similar to androidx.work.WorkInfo
 */
class WorkInfoModel @Suppress("MemberVisibilityCanBePrivate") constructor(
    val id: UUID,
    val tags: Set<String>,
    val state: WorkInfoState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoModel) return false

        if (id != other.id) return false
        // Tags are a Set, so equality ignores their order.
        if (tags != other.tags) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Combines the three field hashes with the multiplier 31, which keeps the hash consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkInfoModel(id=$id, tags=$tags, state=$state)"
    }
}
