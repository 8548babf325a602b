/*
 * Sealed base for notification results, tied to NotificationState through IResult.
 */
package de.caldetix.yana.profile.notification.mvi

import de.caldetix.yana.mvi.IResult

sealed class NotificationResult : IResult<NotificationState>
