/*
 * Exposes the current time as a Long behind an interface, so callers need not read the system
 * clock directly.
 */
package de.caldetix.yana.common.util

interface Clock {
    val now: Long
}
