/*
 * Session states: newly opened, continued after a short gap, or closing.
 */
package de.caldetix.yana.analytics

enum class SessionEvent {
    SESSION_OPENED,

    SESSION_CONTINUED,

    SESSION_CLOSING
}
