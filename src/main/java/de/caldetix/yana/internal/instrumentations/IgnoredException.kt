/*
 * A RuntimeException that wraps a given throwable as its cause, and only code in this module can
 * construct one.
 */
package de.caldetix.yana.internal.instrumentations

class IgnoredException internal constructor(e: Throwable) : RuntimeException(e) {

    companion object
}
