/*
 * Contract for choosing the activity class used as the main screen.
 */
package de.caldetix.yana.internal.providers

interface IMainActivityClassProvider {
    operator fun invoke(): Class<*>
}
