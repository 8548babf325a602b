/*
 * Immutable description of a job made of a work name, input data, a one-time or periodic type,
 * tags, an optional start delay and constraints. WorkRequestBuilder produces it, and
 * toAndroidxWorkRequest turns it into a WorkManager request.
 */
package de.caldetix.yana.worker.entity

/**
 * Similar to androidx.work.WorkRequest
 */
class WorkRequest @Suppress("MemberVisibilityCanBePrivate") constructor(
    val workName: String,
    val data: Map<String, Any>,
    /**
     * The [WorkRequest]'s [Type]
     */
    val type: Type,
    /**
     * The [WorkRequest]'s list of tags
     */
    val tags: List<String>,
    /**
     * The [WorkRequest]'s initial delay as a [Period]
     */
    val initialDelay: Period?,
    /**
     * The [WorkRequest]'s [WorkConstraints]
     */
    val constraints: WorkConstraints
) {
    /**
     * Compares all six fields. Tags are a List, so the same tags in a different order make two
     * requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkRequest) return false

        if (workName != other.workName) return false
        if (data != other.data) return false
        if (type != other.type) return false
        if (tags != other.tags) return false
        if (initialDelay != other.initialDelay) return false
        if (constraints != other.constraints) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workName.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + tags.hashCode()
        // A missing initial delay contributes 0, so the hash stays defined when the delay is null.
        result = 31 * result + (initialDelay?.hashCode() ?: 0)
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkRequest(workName=$workName, data=$data, type=$type, tags=$tags, initialDelay=$initialDelay, constraints=$constraints)"
    }
}
