/*
 * Singleton ConsentEventTrigger subtype that carries no data and needs no instances.
 */
package de.caldetix.yana.userconsent

object ConsentInitialized : ConsentEventTrigger()
