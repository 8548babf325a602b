/*
 * Root of the consent event types, sealed so that when checks can be exhaustive.
 */
package de.caldetix.yana.userconsent

sealed class ConsentEventTrigger
