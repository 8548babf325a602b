/*
 * Stateless singleton object, used as a single shared intention value.
 */
package de.caldetix.yana.mvi

object RestoreIntention
