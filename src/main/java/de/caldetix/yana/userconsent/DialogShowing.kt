/*
 * Another data-free singleton subtype of the sealed ConsentEventTrigger.
 */
package de.caldetix.yana.userconsent

object DialogShowing : ConsentEventTrigger()
