/*
 * Mutable builder behind workRequest. Every field except workName has a default, giving a one-time
 * request with no data, tags, delay or constraints.
 */
package de.caldetix.yana.worker.entity

class WorkRequestBuilder {

    var workName: String? = null
    var data: Map<String, Any> = emptyMap()
    var type: Type = Type.OneTime
    var tags: List<String> = emptyList()
    var initialDelay: Period? = null
    var constraints: WorkConstraints = WorkConstraintsBuilder().build()

    /**
     * Throws IllegalStateException when workName was never set.
     */
    fun build(): WorkRequest {
        return WorkRequest(
            workName = workName ?: throw IllegalStateException("can not build a work request without worker class"),
            data = data.toMap(),
            type = type,
            tags = tags.toList(),
            initialDelay = initialDelay,
            constraints = constraints
        )
    }
}
