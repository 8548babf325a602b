/*
 * Intention that carries an update state, which UpdateProcessor passes to onState.
 */
package de.caldetix.yana.update.processor

import de.caldetix.yana.update.ui.Update

interface UpdateIntention {
    val state: Update.State
}
