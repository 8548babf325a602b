/*
 * A permission outcome: its Id and whether it was granted.
 */
package de.caldetix.yana.internal.permission

interface Permission {

    val id: Id
    val grant: Boolean

    enum class Id {
        Notification,
        Undef;

        fun isNotification() = this == Notification
    }
}
