/*
 * Records whether work is in progress, with an optional trigger.
 */
package de.caldetix.yana.internal.services.article

data class Progress(val trigger: Trigger?, val isInProgress: Boolean)
