/*
 * Base for user event providers. Both conversions throw UnsupportedOperationException until a
 * subclass overrides the one it supports.
 */
package de.caldetix.yana.useranalytics

import de.caldetix.yana.internal.beans.Event

abstract class BaseUserEventProvider<T> : IUserEventProvider<T> {
    override fun from(item: T): Event =
        throw UnsupportedOperationException("Operation not supported for provider")

    open fun from(values: Collection<T>): Event =
        throw UnsupportedOperationException("Operation not supported for provider")
}
