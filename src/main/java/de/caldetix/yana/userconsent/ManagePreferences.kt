/*
 * Stateless singleton ConsentEventTrigger subtype, compared by identity in when checks.
 */
package de.caldetix.yana.userconsent

object ManagePreferences : ConsentEventTrigger()
