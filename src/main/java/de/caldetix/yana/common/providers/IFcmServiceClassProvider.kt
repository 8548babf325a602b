/*
 * Declares a provider invoked as a function that returns a Class.
 */
package de.caldetix.yana.common.providers

interface IFcmServiceClassProvider {
    operator fun invoke(): Class<*>
}
