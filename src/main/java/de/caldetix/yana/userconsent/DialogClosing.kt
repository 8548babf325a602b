/*
 * Data-free singleton event emitted through the ConsentEventTrigger hierarchy.
 */
package de.caldetix.yana.userconsent

object DialogClosing : ConsentEventTrigger()
