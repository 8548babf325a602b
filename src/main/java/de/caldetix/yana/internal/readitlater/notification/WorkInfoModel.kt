/*
 * Holds one work item's id, its tags and its WorkInfoState.
 */
package de.caldetix.yana.internal.readitlater.notification

import java.util.UUID

internal data class WorkInfoModel(
    val id: UUID,
    val tags: Set<String>,
    val state: WorkInfoState
)
