/*
 * Declares a use case that returns the supported notification channels as strings.
 */
package de.caldetix.yana.common.notifications

interface IGetSupportedNotificationChannelsUseCase {
    operator fun invoke(): List<String>
}
