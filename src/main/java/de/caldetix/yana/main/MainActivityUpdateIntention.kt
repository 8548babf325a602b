package de.caldetix.yana.main

import de.caldetix.yana.update.processor.UpdateIntention
import de.caldetix.yana.update.ui.Update

/**
 * A new state of the in-app update; UpdateProcessor turns it into a StateUpdateResult.
 */
data class MainActivityUpdateIntention(override val state: Update.State) : UpdateIntention
