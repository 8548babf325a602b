/*
 * Contract for choosing the activity class that shows the stream.
 */
package de.caldetix.yana.internal.providers

interface IStreamActivityClassProvider {
    operator fun invoke(): Class<*>
}
