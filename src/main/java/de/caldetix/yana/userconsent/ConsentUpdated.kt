/*
 * Event holding the accepted vendor ids; equality compares the list's contents.
 */
package de.caldetix.yana.userconsent

data class ConsentUpdated(val acceptedVendors: List<String>) : ConsentEventTrigger()
