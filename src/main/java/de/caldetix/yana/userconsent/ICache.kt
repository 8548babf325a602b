/*
 * Whether consent was applied; Prefs reads and writes it.
 */
package de.caldetix.yana.userconsent

interface ICache {
    var applied: Boolean
}
